/*
 * Pairs an exercise name with the drawable resource id of its demonstration image and provides a
 * fixed catalogue of 14 such pairs. getDemonstrationList is static and builds a new list on each
 * call, in the order the entries are added.
 */
package sylatra.abattack;

import java.util.ArrayList;

public class ExerciseGuideType {

    public String title;
    /**
     * Resource id from R.drawable, passed to ImageView.setImageResource by GuideAdapter.
     */
    public int demonstrationGif;

    public ExerciseGuideType(String title, int demonstrationGif) {
        this.title = title;
        this.demonstrationGif = demonstrationGif;
    }

    /**
     * Titles are capitalised forms of the exercise names used in the ChallengeWorkouts text, e.g.
     * "Sit-ups" for "3x8 sit-ups". The list order is the order an adapter given this list shows
     * them in.
     */
    public static ArrayList<ExerciseGuideType> getDemonstrationList(){

        ArrayList<ExerciseGuideType> guides = new ArrayList<>();
        guides.add(new ExerciseGuideType("Sit-ups", R.drawable.situps));
        guides.add(new ExerciseGuideType("Crunches", R.drawable.crunches));
        guides.add(new ExerciseGuideType("Bicycle crunches", R.drawable.bicyclecrunches));
        guides.add(new ExerciseGuideType("Russian twists", R.drawable.russiantwists));
        guides.add(new ExerciseGuideType("Hollow hold", R.drawable.hollowhold));
        guides.add(new ExerciseGuideType("Jack knife", R.drawable.jackknife));
        guides.add(new ExerciseGuideType("Plank", R.drawable.plank));
        guides.add(new ExerciseGuideType("Side plank", R.drawable.sideplankright));
        guides.add(new ExerciseGuideType("Heel touches", R.drawable.heeltouches));
        guides.add(new ExerciseGuideType("Flutter kicks", R.drawable.flutterkicks));
        guides.add(new ExerciseGuideType("Scissor kicks", R.drawable.scissorkicks));
        guides.add(new ExerciseGuideType("Crunch claps", R.drawable.crunchclaps));
        guides.add(new ExerciseGuideType("Mountain climber", R.drawable.mountainclimber));
        guides.add(new ExerciseGuideType("Alt leg raises", R.drawable.altlegraises));
        return guides;

    }


}
