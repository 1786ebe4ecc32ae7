/*
 * Shows a one-column list of courses, lets the user mark one as selected, and returns an empty
 * action string when backed out. onCreate fills courseDetailsData with two fixed entries and
 * starts GetAllCourse, which parses login_response in the background and appends more entries;
 * onPostExecute then rebuilds the adapter so the list shows them. Taps arrive through
 * onPositionGet, which rewrites every entry's selection flag and remembers the chosen course id
 * and name. The activity, the task and the tap handler all share courseDetailsData and
 * mRecyclerView.
 */
package com.norrivik.higher.secondary;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrivik.higher.secondary.Adaptor.ChapterAdapter;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChapterSelectionActivity extends AppCompatActivity implements OnPositionListener {

    /**
     * Id of the last tapped course, set in onPositionGet; stays 0 until a row is tapped.
     */
    int courseId=0;

    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Read once in onCreate to pick a topic array; at its initial 0 the math branch is taken.
     */
    private int clickPos=0;
    RecyclerView mRecyclerView;

    String courseName="";
    TextView btnYes,btnNo;
    /**
     * Source text for GetAllCourse; with the initial empty string the JSONObject constructor
     * throws, and the catch there leaves the list unchanged.
     */
    String  login_response = "";
    /**
     * Backing list for every ChapterAdapter built here; its indexes match adapter positions, which
     * onPositionGet relies on when it looks up the tapped entry.
     */
    private ArrayList<CourseModel> courseDetailsData;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.select_subject_activity);
        // Forces the window to fill the screen in both directions, whatever size the theme would
        // give it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        String[]MathTopicArray={"Relations and Functions",
                "Inverse Trigonometry Functions",
                "Matrix",
                "Determinants",
                "Continuity and Differentiability",
                "Application of Derivatives",
                "Integrals",
                "Application of Integrals",
                "Differential Equations",
                "Vector Algebra",
                "Three Dimentianal Geometry",
                "Linear Programming",
                "Probability"};

        String[]ChemistryTopicArray={"The Solid State",
                "Solutions",
                "Electrochemistry",
                "Chemical Kinetics",
                "Surface Chemistry",
                "General Principles and Processes of Isolation of Elements",
                "The p-Block Elements",
                "The d-and f-Block Elements",
                "Coordination Compounds",
                "Haloalkanes and Haloarenes",
                "Alcohols, Phenols and Ethers",
                "Aldehydes, Ketones and Carboxylic Acids",
                "Amines",
                "Biomolecules",
                "Polymers",
                "Chemistry in Everyday Life"};

        String[]PhysicsTopicArray={"ELECTRIC CHARGES AND FIELDS",
                "ELECTROSTATIC POTENTIAL AND CAPACITANCE",
                "CURRENT ELECTRICITY",
                "MOVING CHARGES AND MAGNETISM",
                "MAGNETISM AND MATTER",
                "ELECTROMAGNETIC INDUCTION",
                "ALTERNATING CURRENT",
                "LECTROMAGNETIC WAVES Download PDF",
                "RAY OPTICS AND OPTICAL INSTRUMENTS",
                "WAVE OPTICS",
                "DUAL NATURE OF RADIATION AND MATTER",
                "ATOMS",
                "Nulei",
                "SEMICONDUCTOR ELECTRONICS: MATERIALS, DEVICES AND SIMPLE CIRCUITS",
                "COMMUNICATION SYSTEMS"};

        String[]ComputerTopicArray={"Computer Fundamentals and Networking-Introduction to Computer and Generation",
                "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods",
                "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files",
                "Programming in C++ - Types of Array, Ponter and Linear Search"};

        String topicArray[] = null;
        if(clickPos==0){
            topicArray=MathTopicArray;
            topicArray = new String[topicArray.length];
        }
        else if(clickPos==1){
            topicArray=PhysicsTopicArray;
            topicArray = new String[topicArray.length];
        }

        else if(clickPos==1){
            topicArray=ChemistryTopicArray;
            topicArray = new String[topicArray.length];
        }

        else if(clickPos==1){
            topicArray=ComputerTopicArray;
            topicArray = new String[topicArray.length];
        }

        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager =new LinearLayoutManager(ChapterSelectionActivity.this,
                LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // This one-column grid replaces the linear manager set just above, and it gives the same
        // single vertical column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(ChapterSelectionActivity.this, 1));

        courseDetailsData=new ArrayList<CourseModel>();

       // The task runs off the main thread, and its results appear only when onPostExecute builds
       // a new adapter; until then the list shows the two fixed entries added next.
       new GetAllCourse().execute();
        // The fixed entries use ids 11 and 12, and both start unselected with status 0.
        CourseModel courseDetails = new CourseModel();
        courseDetails.setCourseId(11);
        courseDetails.setCourseName("Math");
        courseDetails.setSelectStatus(0);
        courseDetailsData.add(courseDetails);
        CourseModel courseDetailsPhy = new CourseModel();
        courseDetailsPhy.setCourseId(12);
        courseDetailsPhy.setCourseName("Phyasics");
        courseDetailsData.add(courseDetailsPhy);
        courseDetailsPhy.setSelectStatus(0);

        mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this,this);
        mRecyclerView.setAdapter(mAdapter);
    }


    /**
     * Returns RESULT_OK with actionStr set to an empty string, then finishes; pressing back never
     * sends a chosen course.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("actionStr", "");
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Single selection: the tapped row gets status 1 and every other row 0, then the adapter is
     * rebuilt so the rows redraw. For example, with the two fixed entries, position 1 gives
     * courseId 12, courseName "Phyasics" and statuses [0, 1]. With a null or empty list the tap
     * does nothing.
     */
    @Override
    public void onPositionGet(int position) {
        if(courseDetailsData!=null&&courseDetailsData.size()>0) {
            courseId = courseDetailsData.get(position).getCourseId();
            courseName = courseDetailsData.get(position).getCourseName();
            for (int i = 0; i < courseDetailsData.size(); i++) {


                if (position == i) {
                    courseDetailsData.get(i).setSelectStatus(1);
                } else {
                    courseDetailsData.get(i).setSelectStatus(0);
                }
                mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this,this);
                mRecyclerView.setAdapter(mAdapter);
                // Keeps the tapped row on screen after the new adapter resets the list.
                mRecyclerView.scrollToPosition(position);
            }
        }
    }

    /**
     * Parses login_response off the main thread and appends one CourseModel for each element of
     * quotes_details; it always returns null.
     */
    class GetAllCourse extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... args) {
            try {
                Log.e("TAG", ":::::::LOGIN:::::: " + login_response);

                JSONObject jObject = new JSONObject(login_response);
                // Only a status of 1 leads to parsing, so any other value leaves the list as it
                // is; getInt throws when the key is missing, and the catch below absorbs that.
                int result = jObject.getInt("quotes_api_status");
                if (result==1) {
                    String details = jObject.getString("quotes_details");
                    // quotes_details is read as text and parsed a second time as an array.
                    JSONArray jArrays = new JSONArray(details);
                        for (int i = 0; i<jArrays.length(); i++) {
                            JSONObject jobject = jArrays.getJSONObject(i);
                            CourseModel courseDetails = new CourseModel();
                            courseDetails.setCourseId(jobject.getInt("exams_id"));

                            courseDetails.setCourseName(jobject.getString("exams_name"));
                            courseDetails.setSelectStatus(jobject.getInt("exams_id"));
                            courseDetails.setSelectStatus(0);

                            courseDetailsData.add(courseDetails);
                        }


                }
            } catch (Exception e) {
                // A parse failure stops the loop partway through; entries appended before the
                // failure stay in the list.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // Builds a new adapter rather than sending a change notice, so the view rebinds
                // from courseDetailsData, including the appended entries.
                mAdapter = new ChapterAdapter(courseDetailsData,ChapterSelectionActivity.this,ChapterSelectionActivity.this);
                mRecyclerView.setAdapter(mAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
