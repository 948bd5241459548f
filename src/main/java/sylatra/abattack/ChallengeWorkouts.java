/*
 * Supplies three fixed 30-day ab challenge plans as lists of plain data objects, one object per
 * day. Each list builder makes a new ArrayList on every call and fills it with 30 hard-coded
 * entries in day order, so index i holds "Day i+1". In each plan, days 7, 14, 21 and 28 are rest
 * entries. The other days cycle through a fixed group of exercises whose rep counts rise from week
 * to week. Nothing is cached or shared between calls, so a caller may change a returned list or
 * its entries without affecting later calls.
 */
package sylatra.abattack;

import java.util.ArrayList;

public class ChallengeWorkouts {

    /**
     * Display label of the form "Day N"; in the lists built here it equals the entry's index plus
     * one.
     */
    public String day;
    /**
     * Exercise slots hold free text such as "3x8 sit-ups": a set count, an x, then a rep count or
     * a count ending in s, then the exercise name. A slot a plan doesn't use holds the literal
     * "none", and rest days put "Rest" in the first three slots, so callers must test for those
     * strings rather than for null.
     */
    public String exercise1;
    public String exercise2;
    public String exercise3;
    public String exercise4;
    /**
     * exercise5 is "none" in every entry built here, and exercise4 is "none" in every beginner
     * entry.
     */
    public String exercise5;
    /**
     * Intensity rating from 1 to 5 across the three plans. Rest entries carry varying values (1,
     * 3, 4 or 5), so a rest day is recognised by its "Rest" exercise text, not by difficulty.
     */
    public int difficulty;
    /**
     * Length as display text such as "9 minutes". It isn't numeric, so any arithmetic needs the
     * leading number parsed out first; every rest entry uses "8 minutes".
     */
    public String duration;

    /**
     * Leaves every String field null and difficulty 0, giving an instance on which the list
     * builders can be called; those builders are instance methods but read none of this object's
     * fields.
     */
    ChallengeWorkouts(){};

    /**
     * Copies each argument into the field of the same name. The six String parameters are
     * positional, so swapping two of them still compiles and only shows up as wrong text in the
     * built entries.
     */
    ChallengeWorkouts (String day, String exercise1, String exercise2,
                       String exercise3, String exercise4, String exercise5, int difficulty, String duration){
        this.day = day;
        this.exercise1 = exercise1;
        this.exercise2 = exercise2;
        this.exercise3 = exercise3;
        this.exercise4 = exercise4;
        this.exercise5 = exercise5;
        this.difficulty = difficulty;
        this.duration = duration;
    }

    /**
     * Builds the beginner plan: three exercises per day with exercise4 and exercise5 left as
     * "none". Difficulty is 1 through day 21 and on the day 28 rest, and 2 on days 22 to 27, 29
     * and 30.
     */
    public ArrayList<ChallengeWorkouts> getWorkoutList(){

        // A new list per call, so the 30 entries below are allocated again each time the method
        // runs.
        ArrayList<ChallengeWorkouts> workouts = new ArrayList<>();
        // Days cycle through three sets: sit-ups, plank and leg raises; crunches, hollow hold and
        // scissor kicks; then bicycle crunches, Russian twists and flutter kicks. Day 4 repeats
        // Day 1, Day 5 repeats Day 2, and so on within each week.
        workouts.add(new ChallengeWorkouts("Day 1","3x8 sit-ups","3x15s plank","3x8 leg raises", "none","none", 1, "9 minutes"));
        workouts.add(new ChallengeWorkouts("Day 2","3x8 crunches","3x15s hollow hold","3x15s scissor kicks", "none","none", 1, "9 minutes"));
        workouts.add(new ChallengeWorkouts("Day 3","3x8 bicycle crunches","3x15s Russian twists","3x15s flutter kicks", "none","none", 1, "9 minutes"));
        workouts.add(new ChallengeWorkouts("Day 4","3x8 sit-ups","3x15s plank","3x8 leg raises", "none","none", 1, "9 minutes"));
        workouts.add(new ChallengeWorkouts("Day 5","3x8 crunches","3x15s hollow hold","3x15s scissor kicks", "none","none", 1, "9 minutes"));
        workouts.add(new ChallengeWorkouts("Day 6","3x8 bicycle crunches","3x15s Russian twists","3x15s flutter kicks", "none","none", 1, "9 minutes"));
        // Rest day: "Rest" in the first three slots and a fixed 8 minute duration, repeated on
        // days 14, 21 and 28.
        workouts.add(new ChallengeWorkouts("Day 7","Rest","Rest","Rest", "none","none", 1, "8 minutes"));
        // Week two raises reps from 8 to 10, holds from 15s to 20s and duration from 9 to 10
        // minutes.
        workouts.add(new ChallengeWorkouts("Day 8","3x10 sit-ups","3x20s plank","3x10 leg raises", "none","none",1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 9","3x10 crunches","3x20s hollow hold","3x20s scissor kicks", "none","none", 1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 10","3x10 bicycle crunches","3x20s Russian twists","3x20s flutter kicks", "none","none", 1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 11","3x10 sit-ups","3x20s plank","3x10 leg raises", "none","none", 1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 12","3x10 crunches","3x20s hollow hold","3x20s scissor kicks","none","none", 1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 13","3x10 bicycle crunches","3x20s Russian twists","3x20s flutter kicks", "none","none", 1, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 14","Rest","Rest","Rest", "none","none", 1, "8 minutes"));
        // Week three: 12 reps, 25s holds, 11 minutes.
        workouts.add(new ChallengeWorkouts("Day 15","3x12 sit-ups","3x25s plank","3x12 leg raises", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 16","3x12 crunches","3x25s hollow hold","3x25s scissor kicks", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 17","3x12 bicycle crunches","3x25s Russian twists","3x25s flutter kicks", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 18","3x12 sit-ups","3x25s plank","3x12 leg raises", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 19","3x12 crunches","3x25s hollow hold","3x25s scissor kicks", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 20","3x12 bicycle crunches","3x25s Russian twists","3x25s flutter kicks", "none","none", 1, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 21","Rest","Rest","Rest", "none","none", 1, "8 minutes"));
        // From day 22 difficulty goes to 2 with 14 reps and 30s holds, yet duration drops back to
        // 10 minutes.
        workouts.add(new ChallengeWorkouts("Day 22","3x14 sit-ups","3x30s plank","3x14 leg raises", "none","none", 2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 23","3x14 crunches","3x30s hollow hold","3x30s scissor kicks", "none","none", 2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 24","3x14 bicycle crunches","3x30s Russian twists","3x30s flutter kicks", "none","none", 2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 25","3x14 sit-ups","3x30s plank","3x14 leg raises", "none","none", 2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 26","3x14 crunches","3x30s hollow hold","3x30s scissor kicks", "none","none", 2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 27","3x14 bicycle crunches","3x30s Russian twists","3x30s flutter kicks", "none","none", 2, "10 minutes"));
        // This rest day keeps difficulty 1 while the training days around it are 2.
        workouts.add(new ChallengeWorkouts("Day 28","Rest","Rest","Rest", "none","none", 1, "8 minutes"));
        // The last two days raise reps to 15 but keep 30s holds. Day 30 ends on the crunches set,
        // so the bicycle crunch set isn't reached in the final week.
        workouts.add(new ChallengeWorkouts("Day 29","3x15 sit-ups","3x30s plank","3x15 leg raises", "none","none",2, "10 minutes"));
        workouts.add(new ChallengeWorkouts("Day 30","3x15 crunches","3x30s hollow hold","3x30s scissor kicks", "none","none", 2, "10 minutes"));

        // Always 30 entries, so position p maps to Day p+1 and the last valid index is 29.
        return workouts;



    }

    /**
     * Builds the medium plan: four exercises per day with exercise5 "none". Difficulty is 3
     * through day 21 and 4 from day 22 on, including the day 28 rest, and durations grow 11, 12,
     * 13, then 14 minutes week by week.
     */
    public ArrayList<ChallengeWorkouts> getMediumWorkoutList(){

        ArrayList<ChallengeWorkouts> workouts = new ArrayList<>();
        // Three rotating sets of four exercises. The bicycle crunch count climbs faster than the
        // other reps: 20, 24, 30, 34 against 15, 17, 20, 22, 25.
        workouts.add(new ChallengeWorkouts("Day 1","2x15 sit-ups","2x30s hollow hold","2x30s heel touches", "2x15 jack knife","none",3,"11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 2","2x15 crunches","2x30s plank","2x15 leg raises", "2x30s Russian twists", "none",3, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 3","2x20 bicycle crunches","2x30s scissor kicks","2x30s side plank", "2x30s flutter kicks", "none",3, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 4","2x15 sit-ups","2x30s hollow hold","2x30s heel touches", "2x15 jack knife","none",3,"11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 5","2x15 crunches","2x30s plank","2x15 leg raises", "2x30s Russian twists", "none",3, "11 minutes"));
        workouts.add(new ChallengeWorkouts("Day 6","2x20 bicycle crunches","2x30s scissor kicks","2x30s side plank", "2x30s flutter kicks", "none",3, "11 minutes"));
        // Medium rest days share the beginner rest format and 8 minute duration but carry
        // difficulty 3 (4 on day 28).
        workouts.add(new ChallengeWorkouts("Day 7","Rest","Rest","Rest","none","none", 3, "8 minutes"));
        // Week two: 17 reps, 35s holds and 12 minutes.
        workouts.add(new ChallengeWorkouts("Day 8","2x17 sit-ups","2x35s hollow hold","2x35s heel touches","2x17 jack knife","none", 3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 9","2x17 crunches","2x35s plank","2x17 leg raises","2x35s Russian twists","none",3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 10","2x24 bicycle crunches","2x35s scissor kicks","2x35s side plank","2x35s flutter kicks", "none",3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 11","2x17 sit-ups","2x35s hollow hold","2x35s heel touches","2x17 jack knife","none", 3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 12","2x17 crunches","2x35s plank","2x17 leg raises","2x35s Russian twists","none",3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 13","2x24 bicycle crunches","2x35s scissor kicks","2x35s side plank","2x35s flutter kicks", "none",3, "12 minutes"));
        workouts.add(new ChallengeWorkouts("Day 14","Rest","Rest","Rest","none","none", 3, "8 minutes"));
        // Week three: 20 reps, 40s holds, 30 bicycle crunches, 13 minutes.
        workouts.add(new ChallengeWorkouts("Day 15","2x20 sit-ups","2x40s hollow hold","2x40s heel touches","2x20 jack knife","none",3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 16","2x20 crunches","2x40s plank","2x20 leg raises","2x40s Russian twists","none", 3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 17","2x30 bicycle crunches","2x40s scissor kicks","2x40s side plank","2x40s flutter kicks","none",3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 18","2x20 sit-ups","2x40s hollow hold","2x40s heel touches","2x20 jack knife","none", 3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 19","2x20 crunches","2x40s plank","2x20 leg raises","2x40s Russian twists","none", 3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 20","2x30 bicycle crunches","2x40s scissor kicks","2x40s side plank","2x40s flutter kicks","none",3, "13 minutes"));
        workouts.add(new ChallengeWorkouts("Day 21","Rest","Rest","Rest","none","none", 3, "8 minutes"));
        // Difficulty rises to 4 here with 22 reps and 45s holds at 14 minutes.
        workouts.add(new ChallengeWorkouts("Day 22","2x22 sit-ups","2x45s hollow hold","2x45s heel touches","2x22 jack knife","none", 4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 23","2x22 crunches","2x45s plank","2x22 leg raises","2x45s Russian twists","none",4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 24","2x34 bicycle crunches","2x45s scissor kicks","2x45s side plank","2x45s flutter kicks","none",4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 25","2x22 sit-ups","2x45s hollow hold","2x45s heel touches","2x22 jack knife","none", 4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 26","2x22 crunches","2x45s plank","2x22 leg raises","2x45s Russian twists","none",4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 27","2x34 bicycle crunches","2x45s scissor kicks","2x45s side plank","2x45s flutter kicks","none",4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 28","Rest","Rest","Rest","none","none", 4, "8 minutes"));
        // The final two days reach 25 reps and 50s holds but stay at 14 minutes, covering only the
        // first two sets of the rotation.
        workouts.add(new ChallengeWorkouts("Day 29","2x25 sit-ups","2x50s hollow hold","2x50s heel touches","2x25 jack knife","none", 4, "14 minutes"));
        workouts.add(new ChallengeWorkouts("Day 30","2x25 crunches","2x50s plank","2x25 leg raises","2x50s Russian twists","none", 4, "14 minutes"));

        // Returns the same 30-day shape as the beginner list, so the two can be indexed the same
        // way.
        return workouts;



    }


    /**
     * Builds the hard plan: four exercises per day with exercise5 "none". Difficulty is 4 for the
     * first two weeks and 5 from day 15, and durations run 15, 16, 17, then 18 minutes, with days
     * 29 and 30 staying at 18.
     */
    public ArrayList<ChallengeWorkouts> getHardWorkoutList(){

        ArrayList<ChallengeWorkouts> workouts = new ArrayList<>();
        // Three rotating sets: crunch claps, alt leg raises, sit-ups and side plank; mountain
        // climber, crunches, Russian twists and scissor kicks; bicycle crunches, plank, leg raises
        // and flutter kicks. Timed moves start at 50s and add 5s a week, while reps go 25, 27, 30,
        // 32, 35.
        workouts.add(new ChallengeWorkouts("Day 1","2x50s crunch claps","2x25 alt leg raises","2x25 sit-ups","2x50s side plank","none", 4, "15 minutes"));
        workouts.add(new ChallengeWorkouts("Day 2","2x50s mountain climber","2x25 crunches","2x50s Russian twists","2x50s scissor kicks","none", 4, "15 minutes"));
        workouts.add(new ChallengeWorkouts("Day 3","2x25 bicycle crunches","2x50s plank","2x25 leg raises","2x50s flutter kicks","none", 4, "15 minutes"));
        workouts.add(new ChallengeWorkouts("Day 4","2x50s crunch claps","2x25 alt leg raises","2x25 sit-ups","2x50s side plank","none", 4, "15 minutes"));
        workouts.add(new ChallengeWorkouts("Day 5","2x50s mountain climber","2x25 crunches","2x50s Russian twists","2x50s scissor kicks","none", 4, "15 minutes"));
        workouts.add(new ChallengeWorkouts("Day 6","2x25 bicycle crunches","2x50s plank","2x25 leg raises","2x50s flutter kicks","none", 4, "15 minutes"));
        // This rest day is difficulty 3, below the 4 of the training days around it; the rest days
        // on 14, 21 and 28 use 4, 3 and 5.
        workouts.add(new ChallengeWorkouts("Day 7","Rest","Rest","Rest","none","none", 3, "8 minutes"));
        workouts.add(new ChallengeWorkouts("Day 8","2x55s crunch claps","2x27 alt leg raises","2x27 sit-ups","2x55s side plank","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 9","2x55s mountain climber","2x27 crunches","2x55s Russian twists","2x55s scissor kicks","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 10","2x27 bicycle crunches","2x55s plank","2x27 leg raises","2x55s flutter kicks","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 11","2x55s crunch claps","2x27 alt leg raises","2x27 sit-ups","2x55s side plank","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 12","2x55s mountain climber","2x27 crunches","2x55s Russian twists","2x55s scissor kicks","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 13","2x27 bicycle crunches","2x55s plank","2x27 leg raises","2x55s flutter kicks","none", 4, "16 minutes"));
        workouts.add(new ChallengeWorkouts("Day 14","Rest","Rest","Rest","none","none", 4, "8 minutes"));
        // Week three moves to difficulty 5, 30 reps, 60s holds and 17 minutes.
        workouts.add(new ChallengeWorkouts("Day 15","2x60s crunch claps","2x30 alt leg raises","2x30 sit-ups","2x60s side plank","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 16","2x60s mountain climber","2x30 crunches","2x60s Russian twists","2x60s scissor kicks","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 17","2x30 bicycle crunches","2x60s plank","2x30 leg raises","2x60s flutter kicks","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 18","2x60s crunch claps","2x30 alt leg raises","2x30 sit-ups","2x60s side plank","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 19","2x60s mountain climber","2x30 crunches","2x60s Russian twists","2x60s scissor kicks","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 20","2x30 bicycle crunches","2x60s plank","2x30 leg raises","2x60s flutter kicks","none", 5, "17 minutes"));
        workouts.add(new ChallengeWorkouts("Day 21","Rest","Rest","Rest","none","none", 3, "8 minutes"));
        workouts.add(new ChallengeWorkouts("Day 22","2x65s crunch claps","2x32 alt leg raises","2x32 sit-ups","2x65s side plank","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 23","2x65s mountain climber","2x32 crunches","2x65s Russian twists","2x65s scissor kicks","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 24","2x32 bicycle crunches","2x65s plank","2x32 leg raises","2x65s flutter kicks","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 25","2x65s crunch claps","2x32 alt leg raises","2x32 sit-ups","2x65s side plank","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 26","2x65s mountain climber","2x32 crunches","2x65s Russian twists","2x65s scissor kicks","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 27","2x32 bicycle crunches","2x65s plank","2x32 leg raises","2x65s flutter kicks","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 28","Rest","Rest","Rest","none","none",5, "8 minutes"));
        // Days 29 and 30 reach 35 reps and 70s holds at the same 18 minutes as week four.
        workouts.add(new ChallengeWorkouts("Day 29","2x70s crunch claps","2x35 alt leg raises","2x35 sit-ups","2x70s side plank","none", 5, "18 minutes"));
        workouts.add(new ChallengeWorkouts("Day 30","2x70s mountain climber","2x35 crunches","2x70s Russian twists","2x70s scissor kicks","none", 5, "18 minutes"));

        // Like the other builders, hands back a freshly built 30-entry list that the caller can
        // modify freely.
        return workouts;



    }
}
