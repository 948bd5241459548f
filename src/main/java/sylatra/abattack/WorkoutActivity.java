/*
 * Runs one day's ab workout as a guided, set-by-set sequence with a timed rest between sets.
 * onCreate picks the exercise list for MainActivity.whichDifficulty, shows the day at
 * ChallengeListView.whichWorkout, and highlights the first set of the first exercise. Each tap of
 * the next button disables the button and calls startTimer, which runs a rest countdown alongside
 * a progress bar animation of the same length. When the countdown ends, onFinish bumps counter and
 * moves the highlight, demonstration GIF and instruction on to the next set. counter, list and
 * index are the state shared by the click handler and the timer; for Easy, Medium and Hard, the
 * click handler ends the workout and schedules an interstitial once the last set is reached.
 */
package sylatra.abattack;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class WorkoutActivity extends AppCompatActivity {

    /**
     * Banner ad view; it is loaded when ads are not removed and set to GONE otherwise.
     */
    private AdView mAdView2;
    /**
     * One-based number of the set currently shown, counted across the whole day rather than per
     * exercise. Only the timer's onFinish changes it. Easy uses 1 to 9 (three exercises of three
     * sets), Medium and Hard use 1 to 8 (four exercises of two sets), and the Strength branch uses
     * 1 to 10 (five exercises of two sets).
     */
    int counter = 1;

    TextView headingTextView, exercise1TextView, exercise2TextView, exercise3TextView, exercise4TextView, exercise5TextView, countDownTextView,
    instructionTextView;
    TextView primaryTargetTextView, durationTextView;

    ImageView primaryTargetImageView, demonstrationImageView;

    Button nextButton;

    ProgressBar restProgressBar;

    /**
     * The rest countdown started by the latest startTimer call. It stays null until the first tap
     * of the next button, which is why the back and destroy handlers check it before cancelling.
     */
    CountDownTimer timer;

    /**
     * Created on the activity's main thread, so posted Runnables run there and may touch views.
     * Its only use is the delayed interstitial, which lets onDestroy clear it wholesale.
     */
    private final Handler handler = new Handler();

    /**
     * Stays null when ads are removed; it is only used on paths guarded by the same
     * PurchaseInformation flag.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Days for the chosen difficulty. It is set in onCreate and read again by the timer callback
     * on every set change, so it must stay assigned for the activity's lifetime.
     */
    public ArrayList<ChallengeWorkouts> list;

    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout);
        // Keeps the display awake while this window is showing, so the screen does not sleep
        // during a rest countdown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        mAdView2 = (AdView) findViewById(R.id.adView2);

        // The flag is read once here for loading, and again at the end of the workout before
        // posting the interstitial.
        if (!PurchaseInformation.areAdsRemoved) {

            // hide the action bar
            getSupportActionBar().hide();

            // Loading starts at creation so the interstitial has the whole workout to arrive
            // before the delayed show at the end; if it is still not loaded then, the run method
            // only logs.
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());


            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView2.loadAd(adRequest);
        }else {
            mAdView2.setVisibility(View.GONE);
        }


        // index of the workout the user chose in ChallengeListView
        // This index selects the day within the difficulty's list and must be a valid position in
        // it. Every list.get(index) below relies on that.
        index = ChallengeListView.whichWorkout;

        // create an instance of ChallengeWorkouts object
        ChallengeWorkouts challengeWorkouts = new ChallengeWorkouts();

        // get the appropriate list depending on the chosen difficulty
        if (MainActivity.whichDifficulty.equals("Easy")) {
            // The difficulty is compared by exact, case-sensitive string equality, here and in
            // every later branch on it.
            list = challengeWorkouts.getWorkoutList();
        } else if (MainActivity.whichDifficulty.equals("Medium")) {
            list = challengeWorkouts.getMediumWorkoutList();
        } else if (MainActivity.whichDifficulty.equals("Hard")){
            list = challengeWorkouts.getHardWorkoutList();
        }


        headingTextView = (TextView)findViewById(R.id.WorkoutActHeading);
        exercise1TextView = (TextView)findViewById(R.id.WorkoutActExercise1);
        exercise2TextView = (TextView)findViewById(R.id.WorkoutActExercise2);
        exercise3TextView = (TextView)findViewById(R.id.WorkoutActExercise3);
        exercise4TextView = (TextView)findViewById(R.id.WorkoutActExercise4);
        exercise5TextView = (TextView)findViewById(R.id.WorkoutActExercise5);
        countDownTextView = (TextView)findViewById(R.id.CountDownTextView);
        instructionTextView = (TextView)findViewById(R.id.InstructionTextView);
        nextButton = (Button)findViewById(R.id.NextButton);
        primaryTargetTextView = (TextView)findViewById(R.id.PrimaryTargetTextView);
        primaryTargetImageView = (ImageView)findViewById(R.id.PrimaryTargetImageView);
        demonstrationImageView = (ImageView)findViewById(R.id.DemonstrationImageView);
        restProgressBar = (ProgressBar)findViewById(R.id.RestProgressBar);
        durationTextView = (TextView)findViewById(R.id.DurationTextView);

        // Every field shown comes from the same day entry, list.get(index).
        headingTextView.setText(list.get(index).day);
        exercise1TextView.setText(list.get(index).exercise1);
        exercise2TextView.setText(list.get(index).exercise2);
        exercise3TextView.setText(list.get(index).exercise3);
        durationTextView.setText(list.get(index).duration);

        // Only the harder levels reveal the extra exercise rows; for Easy, the fourth and fifth
        // rows keep whatever visibility the layout gives them.
        if (MainActivity.whichDifficulty.equals("Medium") || MainActivity.whichDifficulty.equals("Hard")) {
            exercise4TextView.setVisibility(View.VISIBLE);
            exercise4TextView.setText(list.get(index).exercise4);
        } else if (MainActivity.whichDifficulty.equals("Strength")) {
            exercise4TextView.setVisibility(View.VISIBLE);
            exercise4TextView.setText(list.get(index).exercise4);

            exercise5TextView.setVisibility(View.VISIBLE);
            exercise5TextView.setText(list.get(index).exercise5);
        }

        // This initial state matches counter == 1: exercise 1 is blue and bold, its target and GIF
        // are shown, and the instruction carries "(set 1)".
        exercise1TextView.setTextColor(Color.BLUE);
        exercise1TextView.setTypeface(null, Typeface.BOLD);
        setExerciseDetails(list.get(index).exercise1);

        String exercise1Instruction = getInstructionString(list.get(index).exercise1);

        instructionTextView.setText(exercise1Instruction + " (set 1)" );


        // One tap ends the current set. The handler either finishes the workout or starts a rest,
        // and the next set is shown only when that rest's timer finishes.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabling first stops a second tap from starting a second timer while one is
                // running, which would advance counter twice. The button is re-enabled only in
                // onFinish, so after the finishing return it stays disabled.
                nextButton.setEnabled(false);

                if (MainActivity.whichDifficulty.equals("Easy")) {
                    // At counter 9, Easy's last set (exercise 3, set 3) has just been done.
                    // Returning skips the rest timer and the progress bar entirely.
                    if (counter == 9) {

                        instructionTextView.setText("Workout finished. Well done!");

                        demonstrationImageView.setImageResource(R.drawable.finishedpic);

                        /* Show an ad after the workout is finished */
                        if (!PurchaseInformation.areAdsRemoved) {
                            // The 3000 ms delay lets the finished message and picture show before
                            // the ad covers them. onDestroy removes this Runnable if the screen
                            // closes first.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //checks if the interstitial ad loaded correctly and shows interstitial ad if it did.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }
                                }
                            }, 3000);

                        }

                        return;

                    }
                } else if (MainActivity.whichDifficulty.equals("Medium") || MainActivity.whichDifficulty.equals("Hard")) {
                    // Medium and Hard have four exercises of two sets, so counter 8 is the last
                    // set (exercise 4, set 2).
                    if (counter == 8) {

                        instructionTextView.setText("Workout finished. Well done!");

                        demonstrationImageView.setImageResource(R.drawable.finishedpic);

                        /* Show an ad after the workout is finished */
                        if (!PurchaseInformation.areAdsRemoved) {
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //checks if the interstitial ad loaded correctly and shows interstitial ad if it did.
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                                    }
                                }
                            }, 3000);
                        }

                        return;

                    }
                }


               // Rest lengths in milliseconds: Easy 30 s, Medium 40 s, Hard 45 s.
               if (MainActivity.whichDifficulty.equals("Easy")) {

                   startTimer(30000);

               } else if (MainActivity.whichDifficulty.equals("Medium")) {

                   startTimer(40000);

               } else if (MainActivity.whichDifficulty.equals("Hard")) {

                   startTimer(45000);

               }


                restProgressBar.setVisibility(View.VISIBLE);
                countDownTextView.setVisibility(View.VISIBLE);

                // The animation's duration is set below to the same milliseconds as the timer, so
                // the bar and the countdown end together. For example, Medium gives 40000 for
                // both.
                ProgressBarAnimation progressBarAnimation = new ProgressBarAnimation(restProgressBar, 6000, 0);

                if (MainActivity.whichDifficulty.equals("Easy")) {

                 progressBarAnimation.setDuration(30000);


               } else if (MainActivity.whichDifficulty.equals("Medium")) {

                    progressBarAnimation.setDuration(40000);


               } else if (MainActivity.whichDifficulty.equals("Hard")) {

                    progressBarAnimation.setDuration(45000);


               }


            // The bar was made visible just above so the animation is seen; onFinish hides it
            // again.
            restProgressBar.startAnimation(progressBarAnimation);


            }
        });

    }

    /**
     * Sets the target-muscle text, target image and demonstration GIF from the exercise text in
     * the day entry. The first branch whose substring appears in the name wins, and matching is
     * case-sensitive ("Russian twists" needs the capital R). A name that matches no branch leaves
     * the previous exercise's text, image and GIF in place.
     */
    public void setExerciseDetails(String exerciseName) {

        // Wrapping the ImageView in this target lets Glide play an animated drawable into it; a
        // new target is made on each call.
        GlideDrawableImageViewTarget gifImage = new GlideDrawableImageViewTarget(demonstrationImageView);

        if (exerciseName.contains("sit-ups")){

            primaryTargetTextView.setText("Abs, hip flexors");

            // Glide.with(this) ties the load to this activity's lifecycle.
            Glide.with(this).load(R.drawable.situps).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetsitups);


        } else if (exerciseName.contains("side plank")){

            // Tested before the plain "plank" branch, because "side plank" also contains "plank"
            // and would otherwise get the plank GIF.
            primaryTargetTextView.setText("Obliques, core, abs");

            Glide.with(this).load(R.drawable.sideplankright).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetbicyclecrunches);

        }
        else if (exerciseName.contains("plank")){

            primaryTargetTextView.setText("Abs, core");

            Glide.with(this).load(R.drawable.plank).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetsitups);
            
        } else if (exerciseName.contains("scissor kicks")){

            primaryTargetTextView.setText("Abs, inner thighs");

            Glide.with(this).load(R.drawable.scissorkicks).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetscissorkicks);
            
        } else if (exerciseName.contains("alt leg raises")){

            // Must stay ahead of "leg raises", which is a substring of "alt leg raises".
            primaryTargetTextView.setText("Lower abs");

            Glide.with(this).load(R.drawable.altlegraises).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetlegraises);
            
        } else if (exerciseName.contains("leg raises")){

            primaryTargetTextView.setText("Lower abs");

            Glide.with(this).load(R.drawable.legraises).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetlegraises);
            
        } else if (exerciseName.contains("hollow hold")){

            primaryTargetTextView.setText("Abs, core");

            Glide.with(this).load(R.drawable.hollowhold).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetsitups);
            
        } else if (exerciseName.contains("flutter kicks")){

            primaryTargetTextView.setText("Abs, hip flexors");

            Glide.with(this).load(R.drawable.flutterkicks).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetflutterkicks);
            
        } else if (exerciseName.contains("bicycle crunches")){

            // Must stay ahead of "crunches", which "bicycle crunches" also contains.
            primaryTargetTextView.setText("Obliques, abs");

            Glide.with(this).load(R.drawable.bicyclecrunches).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetbicyclecrunches);
            
        } else if (exerciseName.contains("crunches")){

            primaryTargetTextView.setText("Upper abs");

            Glide.with(this).load(R.drawable.crunches).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetcrunches);
        } else if (exerciseName.contains("Russian twists")) {

            primaryTargetTextView.setText("Obliques, abs");

            Glide.with(this).load(R.drawable.russiantwists).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetbicyclecrunches);

        } else if (exerciseName.contains("heel touches")) {

            primaryTargetTextView.setText("Obliques, abs");

            Glide.with(this).load(R.drawable.heeltouches).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetbicyclecrunches);

        } else if (exerciseName.contains("jack knife")) {

            primaryTargetTextView.setText("Abs");

            Glide.with(this).load(R.drawable.jackknife).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetsitups);

        } else if (exerciseName.contains("crunch claps")) {

            // "crunch claps" does not contain "crunches", so the earlier crunches branch does not
            // capture it.
            primaryTargetTextView.setText("Obliques, abs");

            Glide.with(this).load(R.drawable.crunchclaps).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetbicyclecrunches);

        } else if (exerciseName.contains("mountain climber")) {

            primaryTargetTextView.setText("Abs");

            Glide.with(this).load(R.drawable.mountainclimber).into(gifImage);

            primaryTargetImageView.setImageResource(R.drawable.primarytargetsitups);
        }

    }

    /**
     * Shows the rest state, then counts down timeInMilliSeconds in one-second ticks. onTick
     * updates the m:ss label, and onFinish restores the button and moves to the next set. It is
     * called only from the next button's handler, which has already disabled the button.
     */
    public void startTimer(long timeInMilliSeconds) {

        instructionTextView.setText("Rest!");

        // A random rest picture replaces the GIF for the rest period. The onFinish branches call
        // setExerciseDetails, which loads the next exercise's GIF back in.
        demonstrationImageView.setImageResource(getRestImageResource());

        timer = new CountDownTimer(timeInMilliSeconds, 1000) {
            @Override
            public void onTick(long millisUntillFinished) {

                // secondsLeft is only used to choose whether the seconds need a leading zero; the
                // displayed digits are recomputed from millisUntillFinished below.
                long secondsLeft = millisUntillFinished / 1000;

                if (secondsLeft > 60){
                    secondsLeft = secondsLeft - 60;
                }

                // Values from 61 up are first reduced by 60, so the test looks at the seconds
                // within the minute. For example, 9000 ms gives 9 and prints "0:09". 60000 ms
                // stays 60 (the test above is strictly greater), takes this branch and prints
                // "1:00". 65000 ms becomes 5 and prints "1:05", while 44000 ms prints "0:44".
                if (secondsLeft < 10 || (secondsLeft > 59 && secondsLeft < 70)) {
                    // Minutes are the whole minutes left; seconds are the total seconds minus
                    // those minutes in seconds. For example, 65000 ms gives 1 and 65 - 60 = 5.
                    countDownTextView.setText(String.format("%d:0%d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntillFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntillFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntillFinished))));
                } else {
                    countDownTextView.setText(String.format("%d:%d",
                            TimeUnit.MILLISECONDS.toMinutes(millisUntillFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntillFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntillFinished))));
                }
            }

            @Override
            public void onFinish() {

                // Hiding the rest UI and re-enabling the button here is what returns control to
                // the user for the next set.
                restProgressBar.setVisibility(View.INVISIBLE);

                countDownTextView.setVisibility(View.INVISIBLE);

                nextButton.setEnabled(true);

                // counter is incremented before the branches, so each branch tests the number of
                // the set about to start. For example, counter 4 on Easy means exercise 2, set 1.
                counter++;

                if (MainActivity.whichDifficulty.equals("Easy")) {

                    // Easy mapping: counters 2 to 3 are exercise 1 sets 2 to 3, 4 to 6 are
                    // exercise 2, and 7 to 9 are exercise 3. counter does not pass 9 for Easy,
                    // because the click handler finishes the workout there instead of starting a
                    // timer.
                    if (counter < 4) {
                        String set;

                        if (counter == 2) {
                            set = " (set 2)";
                        } else {
                            set = " (set 3)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise1) + set);
                        setExerciseDetails(list.get(index).exercise1);
                    }

                    // The highlight moves from exercise 1 to exercise 2. These style calls repeat
                    // on counters 5 and 6 with the same result.
                    if (counter >= 4 && counter < 7) {

                        exercise1TextView.setTextColor(Color.BLACK);
                        exercise2TextView.setTextColor(Color.BLUE);
                        exercise1TextView.setTypeface(null, Typeface.NORMAL);
                        exercise2TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise2);

                        String set;
                        if (counter == 4) {
                            set = " (set 1)";
                        } else if (counter == 5) {
                            set = " (set 2)";
                        } else {
                            set = " (set 3)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise2) + set);

                    }

                    if (counter >= 7 && counter < 10) {

                        exercise2TextView.setTextColor(Color.BLACK);
                        exercise3TextView.setTextColor(Color.BLUE);
                        exercise2TextView.setTypeface(null, Typeface.NORMAL);
                        exercise3TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise3);

                        String set;
                        if (counter == 7) {
                            set = " (set 1)";
                        } else if (counter == 8) {
                            set = " (set 2)";
                        } else {
                            set = " (set 3)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise3) + set);
                    }
                } else if (MainActivity.whichDifficulty.equals("Medium") || MainActivity.whichDifficulty.equals("Hard")) {
                    // Medium and Hard mapping with two sets each: 2 is exercise 1 set 2, 3 to 4
                    // are exercise 2, 5 to 6 are exercise 3, and 7 to 8 are exercise 4.
                    if (counter < 3 ) {
                        String set = " (set 2)";

                        instructionTextView.setText(getInstructionString(list.get(index).exercise1) + set);
                        setExerciseDetails(list.get(index).exercise1);
                    }

                    if (counter >= 3 && counter < 5) {

                        exercise1TextView.setTextColor(Color.BLACK);
                        exercise2TextView.setTextColor(Color.BLUE);
                        exercise1TextView.setTypeface(null, Typeface.NORMAL);
                        exercise2TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise2);

                        String set;
                        if (counter == 3) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise2) + set);

                    }

                    if (counter >= 5 && counter < 7) {

                        exercise2TextView.setTextColor(Color.BLACK);
                        exercise3TextView.setTextColor(Color.BLUE);
                        exercise2TextView.setTypeface(null, Typeface.NORMAL);
                        exercise3TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise3);

                        String set;
                        if (counter == 5) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }
                        
                        instructionTextView.setText(getInstructionString(list.get(index).exercise3) + set);
                    }

                    // Uses exercise4 from the day entry, which only the Medium and Hard rows
                    // display.
                    if (counter >= 7 && counter < 9) {

                        exercise3TextView.setTextColor(Color.BLACK);
                        exercise4TextView.setTextColor(Color.BLUE);
                        exercise3TextView.setTypeface(null, Typeface.NORMAL);
                        exercise4TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise4);

                        String set;

                        if (counter == 7) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise4) + set);
                    }

                } else if (MainActivity.whichDifficulty.equals("Strength")) {
                    // Same two-set pattern as Medium and Hard, extended by a fifth exercise at
                    // counters 9 to 10.
                    if (counter < 3 ) {

                        String set = " (set 2)";

                        instructionTextView.setText(getInstructionString(list.get(index).exercise1) + set);
                        setExerciseDetails(list.get(index).exercise1);
                    }

                    if (counter >= 3 && counter < 5) {

                        exercise1TextView.setTextColor(Color.BLACK);
                        exercise2TextView.setTextColor(Color.BLUE);
                        exercise1TextView.setTypeface(null, Typeface.NORMAL);
                        exercise2TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise2);

                        String set;
                        if (counter == 3) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise2) + set);

                    }

                    if (counter >= 5 && counter < 7) {

                        exercise2TextView.setTextColor(Color.BLACK);
                        exercise3TextView.setTextColor(Color.BLUE);
                        exercise2TextView.setTypeface(null, Typeface.NORMAL);
                        exercise3TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise3);

                        String set;
                        if (counter == 5) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise3) + set);
                    }

                    if (counter >= 7 && counter < 9) {

                        exercise3TextView.setTextColor(Color.BLACK);
                        exercise4TextView.setTextColor(Color.BLUE);
                        exercise3TextView.setTypeface(null, Typeface.NORMAL);
                        exercise4TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise4);

                        String set;

                        if (counter == 7) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise4) + set);
                    }

                    // exercise5 is only made visible in onCreate for this difficulty.
                    if (counter >= 9 && counter < 11) {

                        exercise4TextView.setTextColor(Color.BLACK);
                        exercise5TextView.setTextColor(Color.BLUE);
                        exercise4TextView.setTypeface(null, Typeface.NORMAL);
                        exercise5TextView.setTypeface(null, Typeface.BOLD);

                        setExerciseDetails(list.get(index).exercise5);

                        String set;

                        if (counter == 9) {
                            set = " (set 1)";
                        } else {
                            set = " (set 2)";
                        }

                        instructionTextView.setText(getInstructionString(list.get(index).exercise5) + set);
                    }
                }

            }
        }.start();
    }

    /**
     * Turns an entry such as "3x15 crunches" into "Do 15 crunches", and "3x30s plank" into "Do a
     * 30s plank". The count is the text between the first "x" and the first space, and the
     * exercise name is everything after that space.
     */
    public String getInstructionString(String exercise) {

        String repetitions;

        // If there is no "x", indexOf returns -1 and the count starts at index 0. If there is no
        // space, or the first "x" comes after the first space, substring throws
        // StringIndexOutOfBoundsException, so entries must put the count before the name.
        repetitions = exercise.substring(exercise.indexOf("x") + 1, exercise.indexOf(" "));

        // A count containing "s" gets "a " in front, so "30s" reads as "a 30s".
        if (repetitions.contains("s")) {
            repetitions = "a " + repetitions;
        }

        // Keeps only the text after the first space, dropping the count prefix.
        exercise = exercise.substring(exercise.indexOf(" ") + 1);

        exercise = "Do " + repetitions + " " + exercise;

       return exercise;
    }

    /**
     * Called by startTimer once per rest to pick the picture shown during that rest.
     */
    public int getRestImageResource(){
        Random random = new Random();

        // nextInt(29) yields 0–28. The values 0 and 16 have no case and fall to the default,
        // restpicture1.
        int randomNumber = random.nextInt(29);

        switch (randomNumber) {
            case 1:
                return R.drawable.restpicture1;
            case 2:
                return R.drawable.restpicture2;
            case 3:
                return R.drawable.restpicture3;
            case 4:
                return R.drawable.restpicture4;
            case 5:
                return R.drawable.restpicture5;
            case 6:
                return R.drawable.restpicture6;
            case 7:
                return R.drawable.restpicture7;
            case 8:
                return R.drawable.restpicture8;
            case 9:
                return R.drawable.restpicture9;
            case 10:
                return R.drawable.restpicture10;
            case 11:
                return R.drawable.restpicture11;
            case 12:
                return R.drawable.restpicture12;
            case 13:
                return R.drawable.restpicture13;
            case 14:
                return R.drawable.restpicture14;
            case 15:
                return R.drawable.restpicture15;
            case 17:
                return R.drawable.restpicture16;
            case 18:
                return R.drawable.restpicture17;
            case 19:
                return R.drawable.restpicture18;
            case 20:
                return R.drawable.restpicture19;
            case 21:
                return R.drawable.restpicture20;
            case 22:
                return R.drawable.restpicture21;
            case 23:
                return R.drawable.restpicture22;
            case 24:
                return R.drawable.restpicture23;
            case 25:
                return R.drawable.restpicture24;
            case 26:
                return R.drawable.restpicture25;
            case 27:
                return R.drawable.restpicture26;
            case 28:
                return R.drawable.restpicture27;
            // Covers 0 and 16, so restpicture1 is returned for three of the 29 values.
            default:
                return R.drawable.restpicture1;

        }

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        if(timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy(){
        // A rotation, or the system closing the screen after Home or recents, ends it without
        // onBackPressed, so the rest timer and a pending interstitial are stopped here too.
        if(timer != null) {
            timer.cancel();
        }
        // A null token removes every queued callback and message; in this class that is only the
        // delayed interstitial Runnable.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
