package com.norrivik.higher.secondary;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrivik.higher.secondary.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.secondary.Fragments.SubjectSelectionFragment;
import com.norrivik.higher.secondary.Utils.Constants;

/**
 * The launcher: shows the subject cards, and a subject's chapter list on top of them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Constants.mainActivity = this;
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new SubjectSelectionFragment()).commit();
        }
    }

    /**
     * Shows the chapters of the subject at this position; Back returns to the subjects.
     */
    public void ChapterFragment(int position) {
        ChapterSelectionFragment fragment = new ChapterSelectionFragment();
        fragment.setClickPos(position);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).addToBackStack(null).commit();
    }
}
