package com.norrivik.higher.secondary.CardView;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.norrivik.higher.secondary.Fragments.SubjectSelectionFragment;

/**
 * Page transformer for the card pager; with scaling enabled the centred card is drawn larger than
 * its neighbours.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {
    private boolean scalingEnabled;

    public ShadowTransformer(ViewPager viewPager, PagerAdapter adapter, SubjectSelectionFragment fragment) {
    }

    public void enableScaling(boolean enable) {
        scalingEnabled = enable;
    }

    @Override
    public void transformPage(View page, float position) {
        float scale = scalingEnabled ? 1 + 0.1f * (1 - Math.min(1, Math.abs(position))) : 1;
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
