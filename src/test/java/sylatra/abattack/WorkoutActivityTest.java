/*
 * Robolectric tests of the workout screen, each opened through Screens.openWorkout at a chosen
 * difficulty and day with view animation frames paused. Time moves only when idleFor advances the
 * main looper clock. This lets the tests step precisely through rest countdowns, the set order and
 * the delayed interstitial. Other tests call setExerciseDetails and getInstructionString directly
 * to check how exercise strings map to instructions, targets and pictures.
 */
package sylatra.abattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WorkoutActivityTest {

    /**
     * The ads flag is static and survives the test, so it is turned back on for the next test.
     */
    @After
    public void restoreAds() {
        PurchaseInformation.areAdsRemoved = false;
    }

    /**
     * Advances the main looper's clock, running every posted or delayed task that falls due within
     * that span.
     */
    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Gives the resource id that the shown drawable was created from, as recorded by Robolectric.
     */
    private static int picture(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** The resource that the demonstration's Glide request was made for. */
    private static Object demonstrationLoaded(WorkoutActivity workout) throws Exception {
        // Glide keeps its request as the view's tag. The request's declared "model" field holds
        // what was asked for, here a drawable resource id. getDeclaredField throws if the tag's
        // class does not declare that field.
        Object request = workout.demonstrationImageView.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    /** The instruction of each set, with the number of the exercise shown blue, resting between sets. */
    private static List<String> walk(WorkoutActivity workout, int sets, long restMillis) {
        TextView[] exercises = {workout.exercise1TextView, workout.exercise2TextView, workout.exercise3TextView, workout.exercise4TextView};
        List<String> shown = new ArrayList<>();
        for (int set = 1; set <= sets; set++) {
            // The first set is already on screen when the activity opens. Each later set needs a
            // tap on next and then a full rest, or the instruction would still read "Rest!".
            if (set > 1) {
                workout.nextButton.performClick();
                idleFor(restMillis);
            }
            // Every blue exercise line adds " @n", so the test also catches none or more than one
            // being highlighted.
            String highlighted = "";
            for (int i = 0; i < exercises.length; i++) {
                if (exercises[i].getCurrentTextColor() == Color.BLUE) {
                    highlighted += " @" + (i + 1);
                }
            }
            shown.add(workout.instructionTextView.getText() + highlighted);
        }
        return shown;
    }

    /**
     * Easy day 1 shows its first exercise in blue bold and lists three exercises, with no fourth.
     * With ads on, the action bar is hidden, which the ads-removed test contrasts. Medium day 2
     * adds a fourth exercise, and its first set is 15 crunches.
     */
    @Test
    public void dayScreenShowsTheDayAndItsFirstExercise() throws Exception {
        WorkoutActivity easy = Screens.openWorkout(R.id.EasyButton, 1);
        assertEquals("Day 1", easy.headingTextView.getText().toString());
        assertEquals("3x8 sit-ups", easy.exercise1TextView.getText().toString());
        assertEquals("3x8 leg raises", easy.exercise3TextView.getText().toString());
        assertEquals(View.GONE, easy.exercise4TextView.getVisibility());
        assertEquals("9 minutes", easy.durationTextView.getText().toString());
        assertEquals(Color.BLUE, easy.exercise1TextView.getCurrentTextColor());
        assertEquals(Typeface.BOLD, easy.exercise1TextView.getTypeface().getStyle());
        assertEquals("Do 8 sit-ups (set 1)", easy.instructionTextView.getText().toString());
        assertEquals("Abs, hip flexors", easy.primaryTargetTextView.getText().toString());
        assertEquals(R.drawable.primarytargetsitups, picture(easy.primaryTargetImageView));
        assertEquals(R.drawable.situps, demonstrationLoaded(easy));
        assertNotNull(easy.demonstrationImageView.getDrawable());
        assertFalse(easy.getSupportActionBar().isShowing());
        assertEquals(View.VISIBLE, easy.findViewById(R.id.adView2).getVisibility());

        WorkoutActivity medium = Screens.openWorkout(R.id.MediumButton, 2);
        assertEquals(View.VISIBLE, medium.exercise4TextView.getVisibility());
        assertEquals("2x30s Russian twists", medium.exercise4TextView.getText().toString());
        assertEquals("Do 15 crunches (set 1)", medium.instructionTextView.getText().toString());
        assertEquals("Upper abs", medium.primaryTargetTextView.getText().toString());
    }

    /**
     * Easy day 8 rests 30 s after each set, and the next button stays off during the rest. The bar
     * animation must be started at time 0 before it can be sampled. Halfway through, at 15000 of
     * 30000 ms, the bar is expected at 3000.
     */
    @Test
    public void restCountsDownThenShowsTheNextSet() {
        WorkoutActivity workout = Screens.openWorkout(R.id.EasyButton, 8);
        workout.nextButton.performClick();

        assertEquals("Rest!", workout.instructionTextView.getText().toString());
        assertTrue(workout.getResources().getResourceEntryName(picture(workout.demonstrationImageView)).startsWith("restpicture"));
        assertEquals(View.VISIBLE, workout.countDownTextView.getVisibility());
        assertEquals(View.VISIBLE, workout.restProgressBar.getVisibility());
        assertFalse(workout.nextButton.isEnabled());
        Animation bar = workout.restProgressBar.getAnimation();
        assertEquals(30000, bar.getDuration());
        bar.getTransformation(0, new Transformation());
        bar.getTransformation(15000, new Transformation());
        assertEquals(3000, workout.restProgressBar.getProgress());

        // After 10.5 of 30 s the countdown reads 0:19. At 30 s the rest widgets hide, next turns
        // back on and set 2 of 10 sit-ups appears.
        idleFor(10500);
        assertEquals("0:19", workout.countDownTextView.getText().toString());
        idleFor(19500);
        assertEquals(View.INVISIBLE, workout.countDownTextView.getVisibility());
        assertEquals(View.INVISIBLE, workout.restProgressBar.getVisibility());
        assertTrue(workout.nextButton.isEnabled());
        assertEquals("Do 10 sit-ups (set 2)", workout.instructionTextView.getText().toString());
    }

    /**
     * Hard rests are 45 s, so 0.5 s in shows 0:44. After 40.5 s it shows 0:04, with the seconds
     * padded to two digits.
     */
    @Test
    public void countdownPadsSecondsUnderTen() {
        WorkoutActivity workout = Screens.openWorkout(R.id.HardButton, 2);
        workout.nextButton.performClick();
        idleFor(500);
        assertEquals("0:44", workout.countDownTextView.getText().toString());
        idleFor(40000);
        assertEquals("0:04", workout.countDownTextView.getText().toString());
    }

    /**
     * Hard day 3 is walked through its eight sets. One more tap finishes the workout instead of
     * starting a rest. The interstitial is logged only once 3000 ms have passed, and a further
     * minute leaves the finished text unchanged, so no timer is still running.
     */
    @Test
    public void lastSetFinishesTheWorkoutAndShowsTheInterstitial() {
        WorkoutActivity workout = Screens.openWorkout(R.id.HardButton, 3);
        walk(workout, 8, 45000);
        workout.nextButton.performClick();

        assertEquals("Workout finished. Well done!", workout.instructionTextView.getText().toString());
        assertEquals(R.drawable.finishedpic, picture(workout.demonstrationImageView));
        assertEquals(View.INVISIBLE, workout.countDownTextView.getVisibility());
        idleFor(2900);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        idleFor(100);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        idleFor(60000);
        assertEquals("Workout finished. Well done!", workout.instructionTextView.getText().toString());
    }

    /**
     * With ads removed, the banner is gone and the action bar stays shown. Even 5 s after
     * finishing, nothing is logged under the interstitial tag.
     */
    @Test
    public void withAdsRemovedThereIsNoBannerAndNoInterstitial() {
        PurchaseInformation.areAdsRemoved = true;
        WorkoutActivity workout = Screens.openWorkout(R.id.MediumButton, 9);
        assertEquals(View.GONE, workout.findViewById(R.id.adView2).getVisibility());
        assertTrue(workout.getSupportActionBar().isShowing());

        walk(workout, 8, 40000);
        workout.nextButton.performClick();
        idleFor(5000);
        assertEquals("Workout finished. Well done!", workout.instructionTextView.getText().toString());
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
    }

    /**
     * Back pressed 5.5 s into a 40 s medium rest finishes the activity. The countdown freezes at
     * 0:34 and the next button stays off after a further minute, so the rest timer was stopped
     * rather than left running.
     */
    @Test
    public void backDuringARestStopsTheTimer() {
        WorkoutActivity workout = Screens.openWorkout(R.id.MediumButton, 2);
        workout.nextButton.performClick();
        idleFor(5500);
        workout.onBackPressed();
        idleFor(60000);

        assertTrue(workout.isFinishing());
        assertEquals("Rest!", workout.instructionTextView.getText().toString());
        assertEquals("0:34", workout.countDownTextView.getText().toString());
        assertFalse(workout.nextButton.isEnabled());
    }

    /**
     * Easy day 3 does three sets of each of its three exercises, with the blue highlight moving on
     * after every third set.
     */
    @Test
    public void easyRunsThreeSetsOfEachOfThreeExercises() {
        assertEquals(Arrays.asList(
                "Do 8 bicycle crunches (set 1) @1", "Do 8 bicycle crunches (set 2) @1", "Do 8 bicycle crunches (set 3) @1",
                "Do a 15s Russian twists (set 1) @2", "Do a 15s Russian twists (set 2) @2", "Do a 15s Russian twists (set 3) @2",
                "Do a 15s flutter kicks (set 1) @3", "Do a 15s flutter kicks (set 2) @3", "Do a 15s flutter kicks (set 3) @3"),
                walk(Screens.openWorkout(R.id.EasyButton, 3), 9, 30000));
    }

    /**
     * Medium day 1 does two sets of each of its four exercises, with 40 s rests between them.
     */
    @Test
    public void mediumRunsTwoSetsOfEachOfFourExercises() {
        assertEquals(Arrays.asList(
                "Do 15 sit-ups (set 1) @1", "Do 15 sit-ups (set 2) @1",
                "Do a 30s hollow hold (set 1) @2", "Do a 30s hollow hold (set 2) @2",
                "Do a 30s heel touches (set 1) @3", "Do a 30s heel touches (set 2) @3",
                "Do 15 jack knife (set 1) @4", "Do 15 jack knife (set 2) @4"),
                walk(Screens.openWorkout(R.id.MediumButton, 1), 8, 40000));
    }

    /**
     * The count before the "x" is dropped. A plain number becomes "Do 25 …", while a trailing "s"
     * makes it a timed "Do a 50s …".
     */
    @Test
    public void instructionReadsRepsOrSecondsFromTheExercise() {
        WorkoutActivity workout = Screens.openWorkout(R.id.EasyButton, 1);
        assertEquals("Do 25 alt leg raises", workout.getInstructionString("2x25 alt leg raises"));
        assertEquals("Do a 50s mountain climber", workout.getInstructionString("2x50s mountain climber"));
    }

    /**
     * Each name pair contains the shorter name inside the longer one, such as "side plank" and
     * "plank". Both orders are checked so that a longer name is never matched by its shorter part.
     */
    @Test
    public void longerExerciseNamesMatchBeforeTheShorterOnesInside() throws Exception {
        WorkoutActivity workout = Screens.openWorkout(R.id.HardButton, 1);
        workout.setExerciseDetails("2x50s side plank");
        assertEquals("Obliques, core, abs", workout.primaryTargetTextView.getText().toString());
        assertEquals(R.drawable.sideplankright, demonstrationLoaded(workout));
        workout.setExerciseDetails("2x50s plank");
        assertEquals(R.drawable.plank, demonstrationLoaded(workout));
        workout.setExerciseDetails("2x25 alt leg raises");
        assertEquals(R.drawable.altlegraises, demonstrationLoaded(workout));
        workout.setExerciseDetails("2x25 leg raises");
        assertEquals(R.drawable.legraises, demonstrationLoaded(workout));
        workout.setExerciseDetails("2x25 bicycle crunches");
        assertEquals("Obliques, abs", workout.primaryTargetTextView.getText().toString());
        assertEquals(R.drawable.bicyclecrunches, demonstrationLoaded(workout));
        workout.setExerciseDetails("2x25 crunches");
        assertEquals("Upper abs", workout.primaryTargetTextView.getText().toString());
        assertEquals(R.drawable.crunches, demonstrationLoaded(workout));
    }

    /**
     * Walks every exercise in all three plans, skipping the "Rest" and "none" markers. The target
     * text is cleared first so that each exercise must set it itself, and a failure names the day
     * and the exercise.
     */
    @Test
    public void everyExerciseInTheThreePlansHasItsDetails() {
        WorkoutActivity workout = Screens.openWorkout(R.id.EasyButton, 1);
        ChallengeWorkouts plans = new ChallengeWorkouts();
        List<ChallengeWorkouts> days = new ArrayList<>(plans.getWorkoutList());
        days.addAll(plans.getMediumWorkoutList());
        days.addAll(plans.getHardWorkoutList());
        for (ChallengeWorkouts day : days) {
            for (String exercise : new String[] {day.exercise1, day.exercise2, day.exercise3, day.exercise4}) {
                if (!exercise.equals("Rest") && !exercise.equals("none")) {
                    workout.primaryTargetTextView.setText("");
                    workout.setExerciseDetails(exercise);
                    assertFalse(day.day + " " + exercise, workout.primaryTargetTextView.getText().toString().isEmpty());
                }
            }
        }
    }
}
