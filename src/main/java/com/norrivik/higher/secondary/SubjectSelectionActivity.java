/*
 * Shows a full-screen, untitled list of subjects in a one-column RecyclerView backed by
 * CourseAdapter. onCreate fills courseDetailsData with two fixed entries and starts GetAllCourse.
 * That task parses login_response on a worker thread, appends any entries it finds to the same
 * list, and then installs a fresh adapter on the main thread. Row taps come back through
 * onPositionGet.
 */
package com.norrivik.higher.secondary;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Adaptor.CourseAdapter;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectSelectionActivity extends AppCompatActivity implements OnPositionListener {

    TextView btnYes, btnNo;
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    int courseId = 0;
    private RecyclerView.LayoutManager mLayoutManager;
    String courseName = "";
    String login_response = "";
    private ArrayList<CourseModel> courseDetailsData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // content view must be set after requestWindowFeature
        this.setContentView(R.layout.select_subject_activity);
        // Stretches the window to the full screen width and height.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mRecyclerView = findViewById(R.id.recyclerview);
        // Tells RecyclerView its own size does not depend on the adapter's contents, so item
        // changes skip a full layout pass.
        mRecyclerView.setHasFixedSize(true);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Replaces the linear manager set just above; a one-column grid stacks rows vertically in
        // the same way.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));


        courseDetailsData = new ArrayList<>();


        // AsyncTask runs doInBackground on a worker thread and onPostExecute back on the main
        // thread.
        new GetAllCourse().execute();
        CourseModel courseModel = new CourseModel();
        // Two fixed entries, ids 11 and 12, let the list show rows before any parsed data arrives.
        courseModel.setCourseId(11);
        courseModel.setCourseName("Math");
        courseModel.setSelectStatus(0);

        courseDetailsData.add(courseModel);


        courseModel = new CourseModel();
        courseModel.setCourseId(12);
        courseModel.setCourseName("Phyasics");
        courseDetailsData.add(courseModel);
        courseModel.setSelectStatus(0);


        // Shows the fixed rows at once; onPostExecute later swaps in another adapter over the same
        // list.
        mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
        mRecyclerView.setAdapter(mAdapter);


    }

    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }


        @Override
        protected String doInBackground(String... params) {


            try {
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);
                // Expects an object whose "quotes_api_status" is 1; only then is "quotes_details"
                // read as text and reparsed as a JSON array.
                JSONObject o = new JSONObject(login_response);
                int course_api_status = o.getInt("quotes_api_status");

                if (course_api_status == 1) {
                    String course_details = o.getString("quotes_details");
                    JSONArray array = new JSONArray(course_details);

                    for (int i = 0; i < array.length(); i++) {
                        // Each element needs "exams_id" and "exams_name"; a missing key throws
                        // JSONException, caught below, so entries added before it stay in the
                        // list.
                        JSONObject object = array.getJSONObject(i);
                        CourseModel courseModel = new CourseModel();
                        courseModel.setCourseId(object.getInt("exams_id"));
                        courseModel.setCourseName(object.getString("exams_name"));
                        courseModel.setSelectStatus(object.getInt("exams_id"));
                        courseModel.setSelectStatus(0);
                        courseDetailsData.add(courseModel);

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {

                // A fresh adapter over the same list rebinds every row, so parsed entries appear
                // alongside the fixed ones.
                mAdapter = new CourseAdapter(courseDetailsData, SubjectSelectionActivity.this, SubjectSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);


            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty "actionStr" extra to the caller before closing.
        Intent intent = new Intent();
        intent.putExtra("actionStr", "");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onPositionGet(int position) {

        if (courseDetailsData != null) {
            int selectedCount = 0;

            selectedCount = courseDetailsData.size();
        }
    }
}
