/*
 * Backs the subject list in SubjectSelectionActivity: each CourseModel becomes a course_row_view
 * row showing its name. Tapping anywhere on a row calls the activity's onPositionGet with that
 * row's zero-based index. RecyclerView drives it through onCreateViewHolder, onBindViewHolder and
 * getItemCount. In that activity the list is its own courseDetailsData, held here without copying.
 */
package com.norrivik.higher.secondary.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.SubjectSelectionActivity;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {
    int pos = -1;
    Fragment fragment = null;
    private int isQuestionNumber = 0;

    public CourseAdapter(ArrayList<CourseModel> courseList, Context context, SubjectSelectionActivity mListener) {
        this.courseList = courseList;
        this.context = context;
        this.mListener = mListener;

    }

    SubjectSelectionActivity mListener;
    private ArrayList<CourseModel> courseList;
    public Context context;
    private int lastPosition = -1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtQuotes;
        public LinearLayout row_container, statusColor;

        /**
         * Caches the name text and row container so binds reuse them; constraint_layout must be a
         * LinearLayout for the cast to succeed.
         */
        public ViewHolder(View v) {
            super(v);
            txtQuotes = v.findViewById(R.id.txtQuotes);
            row_container = v.findViewById(R.id.constraint_layout);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_row_view, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // An out-of-range position makes get throw IndexOutOfBoundsException, which the catch
            // below absorbs, leaving the row unchanged.
            CourseModel course = courseList.get(position);

            holder.txtQuotes.setText(course.getCourseName());
            holder.row_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the index captured when this row was bound; with the two fixed
                    // entries, tapping the second row sends 1.
                    mListener.onPositionGet(position);
                }
            });


        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        try {
            // A null list yields 0 rows rather than an exception.
            return courseList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Slides a view in only when its position exceeds every earlier animated one, then records
     * that position.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }
}
