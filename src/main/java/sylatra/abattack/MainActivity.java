/*
 * Start screen. onCreate first copies the finished-day count for each difficulty from the private
 * "Ab Attack" preferences into the static SavedValues fields. It then wires three buttons that
 * store their difficulty in the static whichDifficulty and start ChallengeListView, and fills the
 * guide grid with demonstrations. The counters are loaded before any button can be tapped, so the
 * list always opens on counts read from storage.
 */
package sylatra.abattack;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;

public class MainActivity extends AppCompatActivity {

    // "Easy", "Medium" or "Hard", set by the button that opened ChallengeListView.
    public static String whichDifficulty;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //Loads the completed challenges that ChallengeListView saved
        SharedPreferences mPrefs = getSharedPreferences("Ab Attack", MODE_PRIVATE);
        // A missing key yields 0, so a first run starts every difficulty with no days finished.
        SavedValues.easyWorkoutsFinished = mPrefs.getInt("Easy1", 0);
        SavedValues.mediumWorkoutsFinished = mPrefs.getInt("Medium1", 0);
        SavedValues.hardWorkoutsFinished = mPrefs.getInt("Hard1", 0);

        // The three buttons share one helper and differ only in the label they hand on.
        setDifficultyButton(R.id.EasyButton, "Easy");
        setDifficultyButton(R.id.MediumButton, "Medium");
        setDifficultyButton(R.id.HardButton, "Hard");

        //Exercise guide
        GridView guideGridView = (GridView) findViewById(R.id.GuideGridView);
        guideGridView.setAdapter(new GuideAdapter(this, ExerciseGuideType.getDemonstrationList()));
    }

    /**
     * Makes the button open the challenge list at the given difficulty.
     */
    private void setDifficultyButton(int buttonId, final String difficulty) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The started Intent carries no extras, so this static field is the only way the
                // choice reaches ChallengeListView. It must be set before startActivity.
                whichDifficulty = difficulty;
                startActivity(new Intent(MainActivity.this, ChallengeListView.class));
            }
        });
    }
}
