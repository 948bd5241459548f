package sylatra.abattack;

/**
 * The number of days finished at each difficulty. MainActivity loads them from the preferences
 * and ChallengeListView ticks them on and saves them.
 */
public class SavedValues {

    public static int easyWorkoutsFinished;
    public static int mediumWorkoutsFinished;
    public static int hardWorkoutsFinished;
}
