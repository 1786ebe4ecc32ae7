/*
 * Shows the chapter titles of one subject as a horizontal list and opens the chosen chapter in
 * HtmlPlayerActivity. The host sets a subject index with setClickPos, and onCreateView reads that
 * index once to pick a title array and turn it into CourseModel rows for AllChapterAdapter. The
 * fragment registers itself as the adapter's OnPositionListener, so a chapter pick arrives in
 * onPositionGet, which sends the subject and chapter indices on as intent extras. For subject 3 it
 * also reads the static Constants.lastPlayTime to space out launches, and checks name resolution
 * before a launch that follows a wait.
 */
package com.norrivik.higher.secondary.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.norrivik.higher.secondary.Adaptor.AllChapterAdapter;
import com.norrivik.higher.secondary.HtmlPlayerActivity;
import com.norrivik.higher.secondary.Listner.OnPositionListener;
import com.norrivik.higher.secondary.Model.CourseModel;
import com.norrivik.higher.secondary.R;
import com.norrivik.higher.secondary.Utils.Constants;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Apart from the views, its working state is clickPos and the row list that onCreateView builds.
 */
public class ChapterSelectionFragment extends Fragment implements OnPositionListener {
    RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<CourseModel> courseDetailsData;
    /**
     * Subject index supplied through setClickPos; at its default of 0 the maths list is shown.
     * Only 0 to 16 select a list, and any other value leaves the screen empty.
     */
    private int clickPos = 0;
    private RelativeLayout relativeLayout;
    private CoordinatorLayout cordinatelayout;
    private AdView mAdView,mAdView1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Rebuilds the rows from clickPos every time the view is created, so a subject change shows up
     * only when the view is built again.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Set on every view creation rather than once in onCreate, so the shared static value is 2
        // again whenever this view is rebuilt.
        Constants.SCREEN_CODE=2;
        View rootView = inflater.inflate(R.layout.all_chapter_fragment, container, false);

        // The ads SDK is initialised before the banner request below, and this runs again on each
        // view creation.
        MobileAds.initialize(getActivity(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        mAdView = rootView.findViewById(R.id.adView);
        mAdView1 = rootView.findViewById(R.id.adView1);
        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        relativeLayout = rootView.findViewById(R.id.relative);
        cordinatelayout = rootView.findViewById(R.id.cordinatelayout);

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // Constants.BACKGROUND_COLOR_CODE must hold a colour such as "#RRGGBB".
        cordinatelayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));
        relativeLayout.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLOR_CODE));


        mRecyclerView = rootView.findViewById(R.id.recyclerview);
        // Declares that the list's own size does not depend on its items, which lets RecyclerView
        // skip a full relayout when the adapter contents change.
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // A fresh list on each view creation keeps rows from piling up when the view is rebuilt,
        // for example after coming back from the back stack.
        courseDetailsData = new ArrayList<>();

        String[] maths10 = {"Real Numbers", "Polynomials", "Pair of Linear Equations in Two Variables", "Quadratic Equations",
                "Arithematic Progressions", "Triangles", "Co-ordinate Geometry",
                "Introduction to trigonometry", "Some Applications of Trigonometry",
                "Circles", "Constructions", "Areas Related to circles", "Surface Areas and Volumes",
                "Statistics", "Probability"};

        String[] chemistry12 = {"The Solid State", "Solutions", "Electrochemistry", "Chemical Kinetics", "Surface Chemistry",
                "General Principles and Processes of Isolation of Elements", "The p-Block Elements", "The d-and f-Block Elements", "Coordination Compounds", "Haloalkanes and Haloarenes",
                "Alcohols, Phenols and Ethers", "Aldehydes, Ketones and Carboxylic Acids", "Amines", "Biomolecules",
                "Polymers", "Chemistry in Everyday Life"};

        String[] science10 = {"Chemical Reactions and Equations", "Acids, Bases and Salts", "Metals and Non-metals", "Carbon and its Compounds",
                "Periodic Classification of Elements", "Life Processes", "Control and Coordination", "How do Organisms Reproduce?", "Heredity and Evolution",
                "Light – Reflection and Refraction", "Human Eye and Colourful World", "Electricity", "Magnetic Effects of Electric Current", "Sources of Energy",
                "Our Environment", "Management of Natural Resources"};

        String[] computer12 = {"Computer Fundamentals and Networking-Introduction to Computer and Generation", "Programming-Computer programming language methodology software",
                "Introduction To C++ - Operators,C Characters It's Methods", "Programming in C++ - Data Structure Interview, Loops and Statements with Exeamples",
                "Programming in C++ - Object-Oriented Programming Switch Case, Funcutions and Input Output files", "Programming in C++ - Types of Array, Ponter and Linear Search"};

        String[] biology12 = {"Reproduction in Organisms", "Sexual Reproduction in Flowering Plants", "Human Reproduction Process",
                "Reproductive Health", "GENETICS AND MOLECULAR", "Molecular Basis of Inheritance",
                "Evolution", "Human Health and Disease", "Strategies For Enhancement in Food Production",
                "Microbes in Human Welfare", "Biotechnology Principles", "Biotechnology and its Applications",
                "Organisms and Populations"};

        String[] history10 = {"Nationalism in Europe", "Nationalism in Indo China", "Nationalism in India", "Global World", "Industrialisation",
                "Work Life Leisure", "Print Culture", "Novel Society"};

        String[] geography10 = {"Resources", "Forest", "Agriculture", "Minerals", "Industries",
                "Lifelins of Economy", "Water"};
        String[] polity10 = {"Power Sharing", "Federalism", "Democracy and Diversity", "Gender Religion",
                "Popular Struggle", "Political Parties", "Outcomes of Democracy", "Challenges to Democracy"};
        String[] economics10 = {"Development", "Sectors of Economy", "Money and Credit", "Globalization",
                "Consumer Rights"};
        String[] sanskrit10 = {"कबीर", "मीरा बाई", "बिहारी", "मैथिली शरण गुप्त", "सुमित्रानंदन पंत", "महादेवी वर्मा", "वीरेन डंगवाल", "\u0915\u0948\u095e\u0940 \u0906\u095b\u092e\u0940", "टैगोर"};
        String[] hindi1 = {"\u092c\u095c\u0947 \u092d\u093e\u0908 \u0938\u093e\u0939\u092c", "डायरी का एक पन्ना", "तंतारा वामीरो कथा", "तीसरी कसम के शिल्पकार शैलेन्द्र",
                "गिरगिट", "अब कहाँ दूसरे के दुख से दुखी होने वाले", "पतझर में टूटी पत्तियाँ", "कारतूस"};
        String[] hindi2 = {"सूरदास", "तुलसीदास", "देव", "जयशंकर प्रसाद", "सूर्यकांत त्रिपाठी निराला",
                "नागार्जुन", "गिरिजाकुमार माथुर", "\u090b\u0924\u0941\u0930\u093e\u091c", "मंगलेश डबराल"};
        String[] hindi3 = {"नेताजी का चश्मा", "बालगोबिन भगत", "लखनवी अंदाज",
                "मानवीय करुणा की दिव्य चमक", "एक कहानी यह भी", "स्त्री शिक्षा के विरोधी कुतर्कों का खंडन",
                "नौबतखाने में इबादत", "संस्कृति"};

        String[] hindi4 = {"माता का अंचल", "जार्ज पंचम की नाक", "\u0938\u093e\u0928\u093e \u0938\u093e\u0928\u093e \u0939\u093e\u0925 \u091c\u094b\u095c\u093f", "एहि ठैयाँ झुलनी हेरानी हो रामा!",
                "मैं क्यों लिखता हूँ"};
        String[] hindi5 = {"हरिहर काका", "सपनों के से दिन", "टोपी शुक्ला"};
        String[] english10 = {"Letter to God", "Long Walk to Freedom", "First Flight", "Diary of Anne Frank", "Hundred Dresses",
                "Glimpses of India", "Mijbil Otter", "Madam Rides the Bus", "Sermon at Benares"};
        String[] english10_modularTest = {"Triumph of Surgery", "Thief's Story", "Midnight Visitor", "Question of Trust", "Footprints without Feet",
                "Making of a Scientist", "Necklace", "Hack Driver", "Bholi", "Book that Saved the Earth"};
        String[] english12 = {"Two Gentlemen of Verona", "Mrs Packletide's Tiger", "The Letter", "A Shady Plot",
                "Patol Babu", "Virtually True"};
        String[] english12_flamingo = {"Frog Nightingale", "Mirror", "Gilded Monuments", "Ozymandias", "Rhime of Ancient Mariner",
                "Snake"};
        String[] english12_vistas = {"Julius Caeser", "Dear Departed"};

        // Maps clickPos to a title array by position: 0 maths, 1 science, 2 history, 3 geography,
        // 4 polity, 5 economics, 6 to 11 the sanskrit10 and hindi1 to hindi5 lists, and 12 to 16
        // the English lists in the order declared above.
        String[] contentData = null;
        if (clickPos == 0) {
            contentData = new String[maths10.length];
            contentData = maths10;
        } else if (clickPos == 1) {
            contentData = new String[science10.length];
            contentData = science10;
        } else if (clickPos == 2) {
            contentData = new String[history10.length];
            contentData = history10;

        } else if (clickPos == 3) {
            contentData = new String[geography10.length];
            contentData = geography10;
        } else if (clickPos == 4) {
            contentData = new String[polity10.length];
            contentData = polity10;

        } else if (clickPos == 5) {
            contentData = new String[economics10.length];
            contentData = economics10;
        } else if (clickPos == 6) {
            contentData = new String[sanskrit10.length];
            contentData = sanskrit10;

        } else if (clickPos == 7) {
            contentData = new String[hindi1.length];
            contentData = hindi1;

        } else if (clickPos == 8) {
            contentData = new String[hindi2.length];
            contentData = hindi2;

        } else if (clickPos == 9) {
            contentData = new String[hindi3.length];
            contentData = hindi3;

        } else if (clickPos == 10) {
            contentData = new String[hindi4.length];
            contentData = hindi4;

        } else if (clickPos == 11) {
            contentData = new String[hindi5.length];
            contentData = hindi5;

        } else if (clickPos == 12) {
            contentData = new String[english10.length];
            contentData = english10;

        } else if (clickPos == 13) {
            contentData = new String[english10_modularTest.length];
            contentData = english10_modularTest;

        } else if (clickPos == 14) {
            contentData = new String[english12.length];
            contentData = english12;

        } else if (clickPos == 15) {
            contentData = new String[english12_flamingo.length];
            contentData = english12_flamingo;

        } else if (clickPos == 16) {
            contentData = new String[english12_vistas.length];
            contentData = english12_vistas;

        } else {
            // Any index below 0 or above 16 ends here, and with null the adapter is never set, so
            // the list shows nothing.
            contentData = null;
        }


        if (contentData != null) {
            if (contentData.length > 0) {
                // Each title becomes a row whose id is its array index, so in geography10 the row
                // "Minerals" gets id 3. Every row starts with select status 0.
                for (int i = 0; i < contentData.length; i++) {
                    CourseModel courseModel = new CourseModel();
                    courseModel.setCourseId(i);
                    courseModel.setCourseName(contentData[i]);
                    courseModel.setSelectStatus(0);
                    courseDetailsData.add(courseModel);
                }
                // Passing this as the OnPositionListener is how a chosen row reaches
                // onPositionGet. The adapter is set only when the chosen array holds at least one
                // title.
                mAdapter = new AllChapterAdapter(courseDetailsData, getActivity(), this);
                mRecyclerView.setAdapter(mAdapter);
            }
        }
        return rootView;
    }


    /**
     * Only stores the index, so it must be called before the fragment's view is created to affect
     * what is listed.
     */
    public void setClickPos(int clickPos) {
        this.clickPos = clickPos;

    }

    /**
     * id is forwarded as "chapterClick" and clickPos as "subjectClick", so HtmlPlayerActivity must
     * read these same extra keys to open the right chapter.
     */
    @Override
    public void onPositionGet(int id) {

        // Subject 3 is rate-limited: a new chapter may open only 2 minutes after the last play
        if(clickPos==3) {
            // A stored time of zero means no wait is pending, so the player opens at once without
            // the network check.
            if (Constants.lastPlayTime != 0) {
                long diff = System.currentTimeMillis() - Constants.lastPlayTime;
                // toSeconds truncates: a gap of 150000 ms gives 150 and passes the check below,
                // while 120999 ms gives 120 and still shows the wait message, so in practice the
                // gap must reach 121000 ms.
                long diffInSec = TimeUnit.MILLISECONDS.toSeconds(diff);
                Log.e("TIMER", ":::::::::Total Time in Second:::::::" + diffInSec);

                if (diffInSec > 120) {
                    if (isInternetAvailable()) {
                        // Clearing the stored time before launching means the next subject-3 pick
                        // opens immediately unless lastPlayTime has been set to a non-zero value
                        // again by then.
                        Constants.lastPlayTime=0;
                        Intent intent = new Intent(getActivity(), HtmlPlayerActivity.class);
                        intent.putExtra("subjectClick", clickPos);
                        intent.putExtra("chapterClick", id);
                        startActivity(intent);
                    } else {
                        // The stored play time is left as it was, so a retry once connectivity
                        // returns still passes the time check.
                        Toast.makeText(getActivity(), "Need internet connectivity to data from server.", Toast.LENGTH_SHORT).show();

                    }

                } else {
                    Toast.makeText(getActivity(), "Please Wait 2 minuts.", Toast.LENGTH_SHORT).show();
                }

            } else {
                Intent intent = new Intent(getActivity(), HtmlPlayerActivity.class);
                intent.putExtra("subjectClick", clickPos);
                intent.putExtra("chapterClick", id);
                startActivity(intent);

            }
        }else{
            // Subjects other than 3 open the player with no time or network check.
            Intent intent = new Intent(getActivity(), HtmlPlayerActivity.class);
            intent.putExtra("subjectClick", clickPos);
            intent.putExtra("chapterClick", id);
            startActivity(intent);


        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Resolves the host name on a worker thread, since Android forbids network calls on the main
     * thread, and waits for the DNS lookup. It returns false when the lookup fails.
     */
    public boolean isInternetAvailable() {
        try {
            FutureTask<InetAddress> lookup = new FutureTask<>(() -> InetAddress.getByName("www.google.com"));
            new Thread(lookup).start();
            // get() has no timeout, so the calling thread, which is the click handler here, waits
            // until resolution succeeds or fails. An UnknownHostException thrown on the worker
            // arrives here wrapped in ExecutionException.
            InetAddress ipAddress = lookup.get();
            return !ipAddress.equals("");

        } catch (InterruptedException | ExecutionException e) {
        }
        return false;
    }

}
