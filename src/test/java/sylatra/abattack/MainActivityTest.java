/*
 * Robolectric tests of the start screen. They check that each difficulty button opens a 30-day
 * list of its own plan and that the guide grid shows its demonstrations in order. They also check
 * that counters saved by the list when it pauses come back from preferences when MainActivity is
 * created again.
 */
package sylatra.abattack;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The arrays are parallel: button i must open a list whose adapter holds 30 days and whose day
     * 1 starts with firstExercises[i].
     */
    @Test
    public void eachDifficultyButtonOpensItsThirtyDays() {
        int[] buttons = {R.id.EasyButton, R.id.MediumButton, R.id.HardButton};
        String[] firstExercises = {"3x8 sit-ups", "2x15 sit-ups", "2x50s crunch claps"};
        for (int i = 0; i < buttons.length; i++) {
            ListView days = Screens.openList(buttons[i]).findViewById(R.id.WorkoutsListView);
            ListAdapter adapter = days.getAdapter();
            assertEquals(30, adapter.getCount());
            assertEquals(firstExercises[i], ((ChallengeWorkouts) adapter.getItem(0)).exercise1);
        }
    }

    /**
     * The grid holds 14 demonstrations. The drawable's source is checked through Robolectric's
     * record of the resource id it was created from, since a Drawable does not expose it.
     */
    @Test
    public void guideShowsEveryDemonstrationInOrder() {
        GridView guide = Robolectric.setupActivity(MainActivity.class).findViewById(R.id.GuideGridView);
        assertEquals(14, guide.getAdapter().getCount());
        View first = guide.getAdapter().getView(0, null, guide);
        View last = guide.getAdapter().getView(13, null, guide);
        assertEquals("Sit-ups", ((TextView) first.findViewById(R.id.GVTitleTextView)).getText().toString());
        assertEquals("Alt leg raises", ((TextView) last.findViewById(R.id.GVTitleTextView)).getText().toString());
        assertEquals(R.drawable.situps, shadowOf(((ImageView) first.findViewById(R.id.GVImageView)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.altlegraises, shadowOf(((ImageView) last.findViewById(R.id.GVImageView)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Ticking easy day 1 makes the easy counter 1, while medium and hard are set directly. The
     * test expects that pausing the list writes all three to preferences. Zeroing the statics then
     * proves the new MainActivity's values come from storage and not from memory.
     */
    @Test
    public void progressSavedByTheListIsRestoredOnTheNextStart() {
        ChallengeListView list = Screens.openList(R.id.EasyButton);
        Screens.row(list, 0).findViewById(R.id.CompletedCheckBox).performClick();
        SavedValues.mediumWorkoutsFinished = 4;
        SavedValues.hardWorkoutsFinished = 9;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(list);

        SavedValues.easyWorkoutsFinished = SavedValues.mediumWorkoutsFinished = SavedValues.hardWorkoutsFinished = 0;
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(1, SavedValues.easyWorkoutsFinished);
        assertEquals(4, SavedValues.mediumWorkoutsFinished);
        assertEquals(9, SavedValues.hardWorkoutsFinished);
    }
}
