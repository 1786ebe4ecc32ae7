/*
 * Builds the subject picker: it inflates the layout, paints both container views with the shared
 * background colour and requests a banner ad. It then fills a card ViewPager with a fixed list of
 * subject cards and a RecyclerView with a fixed list of courses. Each card, both shadow
 * transformers and the course adapter receive this fragment as their OnPositionListener.
 * onPositionGet forwards any position it is given to Constants.mainActivity.ChapterFragment. Each
 * call to onCreateView also writes 1 into the static Constants.SCREEN_CODE, which code outside
 * this fragment can read.
 */
package com.norrivik.higher.secondary.Fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.secondary.Adaptor.AllSubjectAdapter;
import com.norrivik.higher.secondary.CardView.CardFragmentPagerAdapter;
import com.norrivik.higher.secondary.CardView.CardItem;
import com.norrivik.higher.secondary.CardView.CardPagerAdapter;
import com.norrivik.higher.secondary.CardView.ShadowTransformer;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.Utils.Constants;

import java.util.ArrayList;

public class SubjectSelectionFragment extends Fragment implements OnPositionListener {
    private CardPagerAdapter mCardAdapter;
    private ShadowTransformer mCardShadowTransformer;
    private CardFragmentPagerAdapter mFragmentCardAdapter;
    private ShadowTransformer mFragmentCardShadowTransformer;
    private ViewPager mViewPager;
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    int courseId=0;
    String courseName="";
    private ArrayList<CourseModel> courseDetailsData;
    String login_response= "";

    private AdView mAdView,mAdView1;
    private RelativeLayout relativeLayout;
    private CoordinatorLayout cordinatelayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value lives in a static field, so it stays set after this fragment is destroyed,
        // until some other code overwrites it.
        Constants.SCREEN_CODE  = 1;
        View view = inflater.inflate(R.layout.select_subject_activity, container, false);
        // The Mobile Ads SDK is initialised before the loadAd call below issues its request.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");
        mAdView=view.findViewById(R.id.adView);
        mAdView1=view.findViewById(R.id.adView1);
        relativeLayout = view.findViewById(R.id.relativeLayout);
        cordinatelayout = view.findViewById(R.id.cordinatelayout);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // BACKGROUND_COLOR_CODE must stay in a form such as #RRGGBB or #AARRGGBB.
        cordinatelayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        relativeLayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView1.loadAd(adRequest1);
        // The listener does nothing but print, so a failed load leaves the banner empty and the
        // rest of the screen unaffected.
        mAdView1.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                System.out.println("onAdLoaded() CALLBACK");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);

                // i is the SDK's integer error code, printed as it is.
                System.out.println("onAdFailedToLoad() CALLBACK code: " + i);
            }

        });

        mViewPager = view.findViewById(R.id.viewPager);
        mCardAdapter = new CardPagerAdapter();
        // Cards are added in page order, so Math sits at page 0, the Hindi titles at pages 6 to 11
        // and Science Practicals at page 17. Reordering these calls changes which index each
        // subject has.
        mCardAdapter.addCardItem(new CardItem("Math","NCERT Solutions of Class X Maths books is given here."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Science","Physics Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Social Science History","Social Science History Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Social Science Geography","Social Science Geography Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Social Science Civics","Social Science Civics Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Social Science Economics","Social Science Economics Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("हिंदी स्पर्श पद्य खंड","हिंदी स्पर्श पद्य खंड Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("स्पर्श गद्य खंड","स्पर्श गद्य खंड Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("क्षितिज पद्य खंड","क्षितिज पद्य खंड Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("गद्य खंड","गद्य खंड Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("कृतिका","कृतिका Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("संचयन","संचयन Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);

        mCardAdapter.addCardItem(new CardItem("English First Flight","English First Flight Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("English Footprints Without Feet","English Footprints Without Feet Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Literature Reader Fiction","Literature Reader Fiction Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Literature Reader Poetry","Literature Reader Poetry Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Literature Reader Drama","Literature Reader Drama Revision Notes, Short Key Notes for CBSE (NCERT)."),SubjectSelectionFragment.this);
        mCardAdapter.addCardItem(new CardItem("Science Practicals","Science Lab Manual Practical Skills is an assessment of the knowledge and competence of a learner."),SubjectSelectionFragment.this);


        // The second argument is 2 dp turned into pixels by dpToPixels, for example 6.0 px on a
        // screen of density 3.0.
        mFragmentCardAdapter = new CardFragmentPagerAdapter(getActivity().getSupportFragmentManager(),
                 dpToPixels(2, getActivity()));

        // Two transformers are built on the same pager, but only the card one is installed at the
        // setPageTransformer call below.
        mCardShadowTransformer = new ShadowTransformer(mViewPager, mCardAdapter,SubjectSelectionFragment.this);
        mFragmentCardShadowTransformer = new ShadowTransformer(mViewPager, mFragmentCardAdapter,SubjectSelectionFragment.this);

        mViewPager.setAdapter(mCardAdapter);
        mViewPager.setPageTransformer(false, mCardShadowTransformer);
        // Up to three pages on each side of the current one are kept alive, so neighbouring cards
        // exist while the transformer runs during a swipe.
        mViewPager.setOffscreenPageLimit(3);

        mCardShadowTransformer.enableScaling(true);
        mFragmentCardShadowTransformer.enableScaling(true);

        mRecyclerView = view.findViewById(R.id.recyclerview);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);


        // A grid with a span count of 1 shows items in a single column. It replaces the linear
        // manager set just above, so only this one is in effect.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        courseDetailsData  = new ArrayList<>();



        // Entries appear in insertion order. Ids repeat (four entries use 12) and a course name
        // repeats, so neither value alone picks out one entry; only its list position does.
        CourseModel courseDetailsData1 = new CourseModel();
        courseDetailsData1.setCourseId(11);
        courseDetailsData1.setCourseName("Biology");
        courseDetailsData1.setSelectStatus(0);
        courseDetailsData.add(courseDetailsData1);

        CourseModel courseDetailsData2 = new CourseModel();
        courseDetailsData2.setCourseId(12);
        courseDetailsData2.setCourseName("Phyasics");
        courseDetailsData.add(courseDetailsData2);
        // This call comes after add yet still takes effect, because the list holds a reference to
        // the same object.
        courseDetailsData2.setSelectStatus(0);


        CourseModel courseDetailsData23 = new CourseModel();
        courseDetailsData23.setCourseId(12);
        courseDetailsData23.setCourseName("Chemistry");
        courseDetailsData23.setSelectStatus(0);
        courseDetailsData.add(courseDetailsData23);

        CourseModel courseDetailsData234 = new CourseModel();
        courseDetailsData234.setCourseId(12);
        courseDetailsData234.setCourseName("Biology");
        courseDetailsData234.setSelectStatus(0);
        courseDetailsData.add(courseDetailsData234);

        CourseModel courseDetailsData2345 = new CourseModel();
        courseDetailsData2345.setCourseId(12);
        courseDetailsData2345.setCourseName("Information Pratice");
        courseDetailsData2345.setSelectStatus(0);
        courseDetailsData.add(courseDetailsData2345);

        // The adapter receives the list itself, the host activity as context and this fragment as
        // the listener for position callbacks.
        mAdapter = new AllSubjectAdapter(courseDetailsData, getActivity(), SubjectSelectionFragment.this);
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }
    /**
     * The result is dp times the display density, as a float, for example 2 dp at density 2.0
     * gives 4.0. getResources fails if context is null.
     */
    public static float dpToPixels(int dp, Context context) {
        return dp * (context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onPositionGet(int position) {
        Log.e("SubjectSelection",":::::Postion:::::::"+position);
        // Constants.mainActivity must be assigned before any position arrives, or this line throws
        // NullPointerException.
        Constants.mainActivity.ChapterFragment(position);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }
}
