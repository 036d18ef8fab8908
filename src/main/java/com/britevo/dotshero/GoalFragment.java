/*
 * Shows a goal progress display from the goal_fragment layout and passes progress values and
 * animation requests to its ProgressLayout. Both public methods find the layout through getView,
 * so they work only after onCreateView has inflated the view.
 */
package com.britevo.dotshero;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class GoalFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.goal_fragment, container, false);
    }

    public void setGoalProgress(String goalDescription,
                                String goalProgressDescription,
                                int startingProgress,
                                int finishingProgress,
                                int maximumProgress) {
        ProgressLayout goalLayout = (ProgressLayout) getView().findViewById(R.id.goalContainer);
        goalLayout.setProgress(goalDescription, goalProgressDescription, startingProgress, finishingProgress, maximumProgress);
    }

    public void animateGoal(int duration, int startTime, Runnable finishAction) {
        ProgressLayout goalLayout = (ProgressLayout) getView().findViewById(R.id.goalContainer);
        goalLayout.animateProgress(duration, startTime, finishAction);
    }
}
