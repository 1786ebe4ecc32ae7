/*
 * Feeds a ViewPager one inflated card_item view per added CardItem and fills its title and content
 * text views from that card. Call addCardItem before the pager asks for pages, because getCount
 * and instantiateItem read the same lists that the adds fill.
 */
package com.norrivik.higher.secondary.CardView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.norrivik.higher.secondary.Fragments.SubjectSelectionFragment;
import com.norrivik.higher.secondary.R;

import java.util.ArrayList;

/**
 * One page per added card, in the order added; a tap on a card reports its position to the
 * fragment it was added with.
 */
public class CardPagerAdapter extends PagerAdapter {
    private final ArrayList<CardItem> cards = new ArrayList<>();
    /**
     * Kept index for index with cards, so the fragment at index i receives the taps on card i.
     */
    private final ArrayList<SubjectSelectionFragment> listeners = new ArrayList<>();

    public void addCardItem(CardItem item, SubjectSelectionFragment fragment) {
        cards.add(item);
        listeners.add(fragment);
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.card_item, container, false);
        ((TextView) view.findViewById(R.id.titleTextView)).setText(cards.get(position).getTitle());
        ((TextView) view.findViewById(R.id.contentTextView)).setText(cards.get(position).getText());
        // The position is captured for each page, so a tap on the card at position 2 calls
        // listeners.get(2).onPositionGet(2).
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listeners.get(position).onPositionGet(position);
            }
        });
        // The view itself is the page key, which is why isViewFromObject compares identity and
        // destroyItem casts the key back to a View.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
