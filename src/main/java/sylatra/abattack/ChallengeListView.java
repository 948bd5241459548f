package sylatra.abattack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ChallengeListView extends AppCompatActivity {

    ListView workoutsListView;
    ChallengeListAdapter adapter;

    public ArrayList<ChallengeWorkouts> list;

    public static String exercise1, exercise2, exercise3, workoutName;
    public static int whichWorkout;

    SharedPreferences mPrefs;
    SharedPreferences.Editor mEditor;

    private AdView mAdView1;

    String workoutDifficulty = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_challenge_list_view);

        mAdView1 = (AdView) findViewById(R.id.adView1);

        //Load ads
        if (PurchaseInformation.areAdsRemoved == false) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView1.loadAd(adRequest);
        } else {
            //Hide ads if ads have been removed
            mAdView1.setVisibility(View.GONE);
        }

        //Get saved values
        mPrefs = getSharedPreferences("Ab Attack", MODE_PRIVATE);
        // The editor is kept so onPause can save the finished counts without opening the
        // preferences again.
        mEditor = mPrefs.edit();

        //Gets difficulty
        workoutDifficulty = MainActivity.whichDifficulty;

        //Find ListView object
        workoutsListView = (ListView) findViewById(R.id.WorkoutsListView);

        updateMainListView();
    }

    /**
     * Replaces the adapter, so the workout list is rebuilt for the current difficulty.
     */
    public void updateMainListView() {
        adapter = new ChallengeListAdapter();
        workoutsListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the list that matches MainActivity.whichDifficulty. Any value other than "Medium" or
     * "Hard" falls back to the easy list.
     */
    public ArrayList<ChallengeWorkouts> getList() {
        ChallengeWorkouts workouts = new ChallengeWorkouts();

        //Gets the correct workout list based on difficulty
        if (MainActivity.whichDifficulty.equals("Easy")) {
            return workouts.getWorkoutList(); //Returns easy workout list
        } else if (MainActivity.whichDifficulty.equals("Medium")) {
            return workouts.getMediumWorkoutList(); //Returns medium workout list
        } else if (MainActivity.whichDifficulty.equals("Hard")) {
            return workouts.getHardWorkoutList(); //Returns hard workout list
        }

        //Returns easy workout list as default
        return workouts.getWorkoutList();
    }

   /**
    * The counters change only in memory while the list is open, so they are written out when the
    * screen is left. commit writes synchronously, so the values are stored before onPause returns.
    */
   @Override
    public void onPause() {
        super.onPause();

       //Saves completed challenges
       mEditor.putInt("Easy1", SavedValues.easyWorkoutsFinished);
       mEditor.putInt("Medium1", SavedValues.mediumWorkoutsFinished);
       mEditor.putInt("Hard1", SavedValues.hardWorkoutsFinished);
       mEditor.commit();
   }

    public class ChallengeListAdapter extends BaseAdapter {

        /**
         * The list is built once, when the adapter is created. A change of difficulty shows up
         * only after updateMainListView builds a new adapter.
         */
        public ArrayList<ChallengeWorkouts> list = getList();

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so each row starts
            // from the layout's defaults. That is why the code below only ever shows views and
            // never hides them again.
            View view = getLayoutInflater().inflate(R.layout.challenge_listitem, null);

            LinearLayout wholeItemLayout = (LinearLayout) view.findViewById(R.id.WholeListViewItemLayout);
            LinearLayout itemLayout = (LinearLayout) view.findViewById(R.id.ListViewItemLayout);
            TextView day = (TextView) view.findViewById(R.id.DayTextView);
            TextView exercise1 = (TextView) view.findViewById(R.id.Exercise1TextView);
            TextView exercise2 = (TextView) view.findViewById(R.id.Exercise2TextView);
            TextView exercise3 = (TextView) view.findViewById(R.id.Exercise3TextView);
            TextView exercise4 = (TextView) view.findViewById(R.id.Exercise4TextView);
            TextView exercise5 = (TextView) view.findViewById(R.id.Exercise5TextView);
            ImageView star1ImageView = (ImageView) view.findViewById(R.id.Star1ImageView);
            ImageView star2ImageView = (ImageView) view.findViewById(R.id.Star2ImageView);
            ImageView star3ImageView = (ImageView) view.findViewById(R.id.Star3ImageView);
            ImageView star4ImageView = (ImageView) view.findViewById(R.id.Star4ImageView);
            ImageView star5ImageView = (ImageView) view.findViewById(R.id.Star5ImageView);
            CheckBox completedCheckBox = (CheckBox) view.findViewById(R.id.CompletedCheckBox);

            // Each difficulty branch reads its own counter in SavedValues. The counter holds the
            // number of days finished, which is also the index of the next row to do. Rows below
            // it are ticked and locked, the row equal to it stays enabled, and rows above it are
            // unticked and locked. whichDifficulty must not be null here, or equals throws.
            if (MainActivity.whichDifficulty.equals("Easy")) { //If the selected workout difficulty equals Easy

                //Disables the item
                view.setEnabled(false);

                //If the current workout id is equal to the next workout to be completed
                if (position == SavedValues.easyWorkoutsFinished) {
                    view.setEnabled(true); //Enables the view
                }

                //If the workout has been completed
                if (position < SavedValues.easyWorkoutsFinished) {
                    completedCheckBox.setChecked(true); //Ticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //If the workout has not yet been completed
                if (position > SavedValues.easyWorkoutsFinished) {
                    completedCheckBox.setChecked(false); //Unticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //When the completed checkbox is clicked
                completedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SavedValues.easyWorkoutsFinished++; //Adds one to easyWorkoutsFinished

                        //If workout number is equal to the rest day
                        if (SavedValues.easyWorkoutsFinished == 6 || SavedValues.easyWorkoutsFinished == 13 || SavedValues.easyWorkoutsFinished == 20 || SavedValues.easyWorkoutsFinished == 27) {
                            SavedValues.easyWorkoutsFinished++; //Skip over the rest day and go to the next day
                        }

                        // Redraws every row so that the ticked row locks and the next row becomes
                        // the enabled one.
                        ChallengeListAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (MainActivity.whichDifficulty.equals("Medium")) { //If the selected workout difficulty equals Medium

                //Disables the item
                view.setEnabled(false);

                //If the current workout id is equal to the next workout to be completed
                if (position == SavedValues.mediumWorkoutsFinished) {
                    view.setEnabled(true); //Enables the view
                }

                //If the workout has been completed
                if (position < SavedValues.mediumWorkoutsFinished) {
                    completedCheckBox.setChecked(true); //Ticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //If the workout has not yet been completed
                if (position > SavedValues.mediumWorkoutsFinished) {
                    completedCheckBox.setChecked(false); //Unticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //When the completed checkbox is clicked
                completedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SavedValues.mediumWorkoutsFinished++; //Adds one to mediumWorkoutsFinished

                        //If workout number is equal to the rest day
                        if (SavedValues.mediumWorkoutsFinished == 6 || SavedValues.mediumWorkoutsFinished == 13 || SavedValues.mediumWorkoutsFinished == 20 || SavedValues.mediumWorkoutsFinished == 27) {
                            SavedValues.mediumWorkoutsFinished++; //Skip over the rest day and go to the next day
                        }

                        ChallengeListAdapter.this.notifyDataSetChanged();
                    }
                });
            } else if (MainActivity.whichDifficulty.equals("Hard")) { //If the selected workout difficulty equals Hard

                //Disables the item
                view.setEnabled(false);

                //If the current workout id is equal to the next workout to be completed
                if (position == SavedValues.hardWorkoutsFinished) {
                    view.setEnabled(true); //Enables the view
                }

                //If the workout has been completed
                if (position < SavedValues.hardWorkoutsFinished) {
                    completedCheckBox.setChecked(true); //Ticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //If the workout has not yet been completed
                if (position > SavedValues.hardWorkoutsFinished) {
                    completedCheckBox.setChecked(false); //Unticks checkbox
                    completedCheckBox.setClickable(false); //Stops checkbox from being clickable
                }

                //When the completed checkbox is clicked
                completedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SavedValues.hardWorkoutsFinished++; //Adds one to hardWorkoutsFinished

                        //If workout number is equal to the rest day
                        if (SavedValues.hardWorkoutsFinished == 6 || SavedValues.hardWorkoutsFinished == 13 || SavedValues.hardWorkoutsFinished == 20 || SavedValues.hardWorkoutsFinished == 27) {
                            SavedValues.hardWorkoutsFinished++; //Skip over the rest day and go to the next day
                        }

                        ChallengeListAdapter.this.notifyDataSetChanged();
                    }
                });
            }

            TextView restDayTextView = (TextView) view.findViewById(R.id.RestDayTextView);

            day.setText(list.get(position).day);
            exercise1.setText(list.get(position).exercise1);
            exercise2.setText(list.get(position).exercise2);
            exercise3.setText(list.get(position).exercise3);

            //If the workout requires 4 exercises
            if (!list.get(position).exercise4.equals("none")) {
                exercise4.setVisibility(View.VISIBLE);
                exercise4.setText(list.get(position).exercise4); //Set text
            }

            //If the workout requires 5 exercises
            if (!list.get(position).exercise5.equals("none")) {
                exercise5.setVisibility(View.VISIBLE);
                exercise5.setText(list.get(position).exercise5); //Set text
            }

            //Set stars based on difficulty
            int difficulty = list.get(position).difficulty;

            // Values outside 1 to 5 match no case, so no stars are shown.
            switch (difficulty) {
                case 1:
                    star1ImageView.setVisibility(View.VISIBLE);

                    break;

                case 2:
                    star1ImageView.setVisibility(View.VISIBLE);
                    star2ImageView.setVisibility(View.VISIBLE);
                    break;

                case 3:
                    star1ImageView.setVisibility(View.VISIBLE);
                    star2ImageView.setVisibility(View.VISIBLE);
                    star3ImageView.setVisibility(View.VISIBLE);
                    break;

                case 4:
                    star1ImageView.setVisibility(View.VISIBLE);
                    star2ImageView.setVisibility(View.VISIBLE);
                    star3ImageView.setVisibility(View.VISIBLE);
                    star4ImageView.setVisibility(View.VISIBLE);
                    break;

                case 5:
                    star1ImageView.setVisibility(View.VISIBLE);
                    star2ImageView.setVisibility(View.VISIBLE);
                    star3ImageView.setVisibility(View.VISIBLE);
                    star4ImageView.setVisibility(View.VISIBLE);
                    star5ImageView.setVisibility(View.VISIBLE);
                    break;
            }

            //If exercise1 equals 'Rest', the day is a rest day
            if (list.get(position).exercise1.equals("Rest")) {
                itemLayout.setVisibility(View.GONE);
                restDayTextView.setVisibility(View.VISIBLE);
            }

            //If the current exercise isn't the rest day
            if (position != 6 && position != 13 && position != 20 && position != 27) {

                //Handle clicks
                wholeItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent next = new Intent(ChallengeListView.this, WorkoutActivity.class); //create new intent

                        // The chosen row index is passed through the static whichWorkout field,
                        // not through an Intent extra.
                        whichWorkout = position;
                        startActivity(next); //go to next activity
                    }
                });
            }

            return view;
        }
    }
}
