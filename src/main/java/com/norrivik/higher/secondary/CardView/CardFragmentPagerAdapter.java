package com.norrivik.higher.secondary.CardView;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

/**
 * The card adapter for fragment pages. SubjectSelectionFragment only builds it and hands it to a
 * ShadowTransformer; it is never set on a pager, so it holds no pages.
 */
public class CardFragmentPagerAdapter extends PagerAdapter {

    public CardFragmentPagerAdapter(FragmentManager fragmentManager, float baseElevation) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
