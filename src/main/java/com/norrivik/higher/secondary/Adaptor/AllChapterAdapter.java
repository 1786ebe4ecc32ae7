/*
 * Turns a list of CourseModel entries into chapter rows. Each row shows the course name, a
 * "Chapter N" label counted from one, text and header colors parsed from Constants, and a bookmark
 * icon picked by the night-mode flag. RecyclerView inflates rows through onCreateViewHolder and
 * fills them through onBindViewHolder. A tap on a row's button hands that row's zero-based
 * position to the ChapterSelectionFragment given at construction.
 */
package com.norrivik.higher.secondary.Adaptor;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Fragments.ChapterSelectionFragment;
import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.Utils.Constants;

import java.util.ArrayList;

public class AllChapterAdapter extends RecyclerView.Adapter<AllChapterAdapter.ViewHolder> {
    int pos = -1;
    Fragment fragment = null;
    private int isQuestionNumber = 0;

    /**
     * Keeps the caller's list itself rather than a copy, so items the caller adds appear once the
     * adapter is notified or rebound; context is read only by setAnimation.
     */
    public AllChapterAdapter(ArrayList<CourseModel> courseList, Context context, ChapterSelectionFragment mListener) {
        this.courseList = courseList;
        this.context = context;
        this.mListener = mListener;

    }

    ChapterSelectionFragment mListener;
    private ArrayList<CourseModel> courseList;
    public Context context;
    /**
     * Highest position setAnimation has already animated; starting at -1 lets position 0 count as
     * new.
     */
    private int lastPosition = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuotes, txtChapter;
        public Button btnSubmit;
        public FrameLayout framLayoutTop;
        public LinearLayout row_container, statusColor;
        public ImageView imgBack;

        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            txtChapter = v.findViewById(R.id.txtChapter);
            btnSubmit = v.findViewById(R.id.btnSubmit);
            framLayoutTop = v.findViewById(R.id.framLayoutTop);
            // findViewById casts to the field's type, so the view with id constraint_layout must
            // be a LinearLayout or this throws ClassCastException.
            row_container = v.findViewById(R.id.constraint_layout);
            imgBack = v.findViewById(R.id.imgBack);
        }

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_chapter_row_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            CourseModel course = courseList.get(position);

            holder.txtQuotes.setText(course.getCourseName());
            // Position 0 shows "Chapter 1", position 4 shows "Chapter 5".
            holder.txtChapter.setText("Chapter " + (position + 1));
            holder.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured at bind time; a recycled row gets a new
                    // listener on its next bind, so the index matches what the row shows.
                    mListener.onPositionGet(position);
                }
            });
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, and
            // the catch below then skips the rest of this row's styling.
            holder.framLayoutTop.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));

            holder.txtQuotes.setTextColor(Color.parseColor(Constants.TEXT_COLOR_CODE));
            holder.txtChapter.setTextColor(Color.parseColor(Constants.TEXT_COLOR_CODE));


            // NIGHT_MODE is read on every bind, so a change takes effect as rows are rebound.
            if (Constants.NIGHT_MODE) {
                holder.imgBack.setImageResource(R.drawable.ic_bookmark_24dp_white);

            } else {
                holder.imgBack.setImageResource(R.drawable.ic_bookmark_24dp);

            }


        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        try {
            return courseList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Slides a view in from the left only the first time its position passes the high-water mark:
     * with lastPosition 5, position 3 does nothing, while position 6 animates and raises the mark
     * to 6.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation1 = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation1);
            lastPosition = position;
        }
    }
}
