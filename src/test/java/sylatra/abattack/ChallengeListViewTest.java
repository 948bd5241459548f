/*
 * Robolectric tests of the day list. Each test reaches the list through Screens as the app does:
 * MainActivity is created, which reloads the counters from preferences, and then a difficulty
 * button is clicked. Rows are built fresh from the adapter on each read, so what they show comes
 * from the difficulty and the SavedValues counters rather than from reused views. Where a test
 * needs progress already made, it seeds the preferences before opening the list.
 */
package sylatra.abattack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeListViewTest {

    /**
     * The ads flag is a static field that outlives a single test, so it is reset here to keep the
     * banner on for the next one.
     */
    @After
    public void restoreAds() {
        PurchaseInformation.areAdsRemoved = false;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Counts how many of the five star images are visible, which is how a row shows its rating.
     */
    private static int starsShown(View row) {
        int[] stars = {R.id.Star1ImageView, R.id.Star2ImageView, R.id.Star3ImageView, R.id.Star4ImageView, R.id.Star5ImageView};
        int shown = 0;
        for (int star : stars) {
            if (row.findViewById(star).getVisibility() == View.VISIBLE) {
                shown++;
            }
        }
        return shown;
    }

    /**
     * Row positions are zero-based, so position 1 is "Day 2". Easy day 2 has three exercises, so
     * the fourth text view is gone. Medium day 9 has a fourth exercise, so the view is shown, but
     * the fifth is gone.
     */
    @Test
    public void listShowsTheChosenDifficultysDays() {
        ChallengeListView easy = Screens.openList(R.id.EasyButton);
        assertEquals(View.VISIBLE, easy.findViewById(R.id.adView1).getVisibility());
        View day2 = Screens.row(easy, 1);
        assertEquals("Day 2", text(day2, R.id.DayTextView));
        assertEquals("3x8 crunches", text(day2, R.id.Exercise1TextView));
        assertEquals("3x15s scissor kicks", text(day2, R.id.Exercise3TextView));
        assertEquals(View.GONE, day2.findViewById(R.id.Exercise4TextView).getVisibility());

        View mediumDay9 = Screens.row(Screens.openList(R.id.MediumButton), 8);
        assertEquals("Day 9", text(mediumDay9, R.id.DayTextView));
        assertEquals(View.VISIBLE, mediumDay9.findViewById(R.id.Exercise4TextView).getVisibility());
        assertEquals("2x35s Russian twists", text(mediumDay9, R.id.Exercise4TextView));
        assertEquals(View.GONE, mediumDay9.findViewById(R.id.Exercise5TextView).getVisibility());
    }

    @Test
    public void bannerIsGoneWhenAdsAreRemoved() {
        PurchaseInformation.areAdsRemoved = true;
        assertEquals(View.GONE, Screens.openList(R.id.EasyButton).findViewById(R.id.adView1).getVisibility());
    }

    /**
     * Position 21 is day 22. The expected ratings are 1 star for easy day 1, 2 for easy day 22, 4
     * for medium day 22 and 5 for hard day 15.
     */
    @Test
    public void starsFollowTheDaysDifficultyRating() {
        assertEquals(1, starsShown(Screens.row(Screens.openList(R.id.EasyButton), 0)));
        assertEquals(2, starsShown(Screens.row(Screens.openList(R.id.EasyButton), 21)));
        assertEquals(4, starsShown(Screens.row(Screens.openList(R.id.MediumButton), 21)));
        assertEquals(5, starsShown(Screens.row(Screens.openList(R.id.HardButton), 14)));
    }

    /**
     * In the hard plan, position 13 (day 14) is a rest day: the whole exercise layout is gone and
     * only the rest text shows. Day 13 shows the reverse.
     */
    @Test
    public void restDayRowShowsOnlyTheRestText() {
        View rest = Screens.row(Screens.openList(R.id.HardButton), 13);
        assertEquals(View.GONE, rest.findViewById(R.id.ListViewItemLayout).getVisibility());
        assertEquals(View.VISIBLE, rest.findViewById(R.id.RestDayTextView).getVisibility());
        View workDay = Screens.row(Screens.openList(R.id.HardButton), 12);
        assertEquals(View.VISIBLE, workDay.findViewById(R.id.ListViewItemLayout).getVisibility());
        assertEquals(View.GONE, workDay.findViewById(R.id.RestDayTextView).getVisibility());
    }

    /**
     * getList reads whichDifficulty when it is called, not when the list opened. Changing the
     * field afterwards therefore changes the result, and an unknown name gives the easy plan.
     */
    @Test
    public void anyOtherDifficultyFallsBackToTheEasyList() {
        ChallengeListView list = Screens.openList(R.id.HardButton);
        MainActivity.whichDifficulty = "Expert";
        assertEquals("3x8 sit-ups", list.getList().get(0).exercise1);
    }

    /**
     * With no days finished, only row 0 is enabled. Ticking it enables row 1, which is ticked
     * next. The medium counter reaches 2 and the easy counter stays 0. Ticked rows stay checked
     * but can no longer be clicked or enabled, and only row 2, the next day to do, is enabled.
     */
    @Test
    public void tickingTheNextDayMovesTheCounterOnAndLocksTheRow() {
        ChallengeListView list = Screens.openList(R.id.MediumButton);
        assertTrue(Screens.row(list, 0).isEnabled());
        assertFalse(Screens.row(list, 1).isEnabled());

        Screens.row(list, 0).findViewById(R.id.CompletedCheckBox).performClick();
        Screens.row(list, 1).findViewById(R.id.CompletedCheckBox).performClick();

        assertEquals(2, SavedValues.mediumWorkoutsFinished);
        assertEquals(0, SavedValues.easyWorkoutsFinished);
        View day1 = Screens.row(list, 0);
        assertTrue(((CheckBox) day1.findViewById(R.id.CompletedCheckBox)).isChecked());
        assertFalse(day1.findViewById(R.id.CompletedCheckBox).isClickable());
        assertFalse(day1.isEnabled());
        assertTrue(Screens.row(list, 2).isEnabled());
        assertFalse(((CheckBox) Screens.row(list, 3).findViewById(R.id.CompletedCheckBox)).isChecked());
        assertFalse(Screens.row(list, 3).isEnabled());
    }

    /**
     * commit writes synchronously, so MainActivity reads 5 and 19 when the list opens. Ticking
     * easy position 5 moves the counter to 7, not 6, passing over rest day 7 and enabling day 8.
     * Hard moves from 19 to 21 the same way.
     */
    @Test
    public void tickingTheDayBeforeARestDaySkipsIt() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Ab Attack", Context.MODE_PRIVATE)
                .edit().putInt("Easy1", 5).putInt("Hard1", 19).commit();
        ChallengeListView easy = Screens.openList(R.id.EasyButton);
        Screens.row(easy, 5).findViewById(R.id.CompletedCheckBox).performClick();
        assertEquals(7, SavedValues.easyWorkoutsFinished);
        assertTrue(Screens.row(easy, 7).isEnabled());

        ChallengeListView hard = Screens.openList(R.id.HardButton);
        Screens.row(hard, 19).findViewById(R.id.CompletedCheckBox).performClick();
        assertEquals(21, SavedValues.hardWorkoutsFinished);
    }

    /**
     * With 2 hard days done, row 2 is the enabled one. Clicking it starts WorkoutActivity and
     * records the row position in whichWorkout.
     */
    @Test
    public void clickingADayOpensItsWorkoutButARestDayOpensNothing() {
        RuntimeEnvironment.getApplication().getSharedPreferences("Ab Attack", Context.MODE_PRIVATE)
                .edit().putInt("Hard1", 2).commit();
        ChallengeListView list = Screens.openList(R.id.HardButton);
        assertTrue(Screens.row(list, 2).isEnabled());
        Screens.row(list, 2).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(WorkoutActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ChallengeListView.whichWorkout);

        // Reading the next started activity removes it from the queue, so null here means clicking
        // row 6 started nothing new.
        Screens.row(list, 6).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
