package sylatra.abattack;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * Opens the screens as the app does: MainActivity, a difficulty button, then a row of the list.
 */
class Screens {

    static ChallengeListView openList(int difficultyButton) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(difficultyButton).performClick();
        return Robolectric.buildActivity(ChallengeListView.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static View row(ChallengeListView list, int position) {
        ListView listView = list.findViewById(R.id.WorkoutsListView);
        return listView.getAdapter().getView(position, null, listView);
    }

    static WorkoutActivity openWorkout(int difficultyButton, int day) {
        ChallengeListView list = openList(difficultyButton);
        // Only the row of the next day to do is enabled and takes a tap.
        SavedValues.easyWorkoutsFinished = SavedValues.mediumWorkoutsFinished = SavedValues.hardWorkoutsFinished = day - 1;
        View row = row(list, day - 1);
        if (!row.isEnabled()) {
            throw new AssertionError("Day " + day + " takes no tap");
        }
        row.performClick();
        // A running view animation otherwise lets every idle run to its end; paused, frames only
        // come as the clock is moved on.
        ShadowChoreographer.setPaused(true);
        WorkoutActivity workout = Robolectric.buildActivity(WorkoutActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitForImage(workout.demonstrationImageView);
        return workout;
    }

    /** Glide loads on its own threads and sets the picture through the main looper. */
    static void waitForImage(ImageView view) {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }
}
