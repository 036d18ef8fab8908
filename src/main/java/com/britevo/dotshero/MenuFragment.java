/*
 * Runs a menu screen where a level view and three goal views animate in and out with staggered
 * start offsets, and a run button starts a new round. onAttach binds the host activity as the
 * listener. Clicking run hides the button, animates the views out and then calls onNewRound.
 * start() seeds the three goals, sets goalReached, animates the views in and then calls
 * updateGoals. updateGoals hands goal3 a hero sequence: hero in, hero slow while the menu views
 * leave, hero out, then goals reset to zero, the flag clears and the views animate back in with
 * the run button shown. The goal fragments must be registered under goal1, goal2 and goal3.
 */
package com.britevo.dotshero;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;

public class MenuFragment extends Fragment {
	/**
	 * The host activity must implement this; onNewRound fires once the out-animation started by
	 * the run button ends.
	 */
	public static interface NewRoundListener {
		void onNewRound();
	}
	
	/**
	 * Set by start() and cleared at the end of the hero sequence; goalsFinishAction reads it to
	 * choose between building that sequence and returning null.
	 */
	private boolean goalReached = false;
	private NewRoundListener newRoundListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.activity_view_animations, container, false);
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// The cast fails at attach time rather than at the first click, and is rethrown with a
		// message naming the activity.
		try {
			newRoundListener = (NewRoundListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement NewRoundListener");
		}
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final View runButton = getView().findViewById(R.id.runButton);
		// The hero stays hidden until the goal animations finish and goalsFinishAction's first
		// phase makes it visible.
		getView().findViewById(R.id.hero).setVisibility(View.INVISIBLE);
		runButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// An invisible view gets no clicks, so the button cannot start a second
				// out-animation while one is running.
				runButton.setVisibility(View.INVISIBLE);
				// The listener rides on goal3's out-animation, which has the largest start offset
				// (200 ms).
				animateOut(new Runnable() {
					
					@Override
					public void run() {
						newRoundListener.onNewRound();
					}
				});
			}
		});

	}

	/**
	 * getView() must be non-null here, since animateIn looks up child views of this fragment.
	 */
	public void start() {
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		GoalFragment goal1Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal1);
		goal1Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 56, 74, 100);
		GoalFragment goal2Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal2);
		goal2Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 12, 32, 100);
		GoalFragment goal3Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal3);
		goal3Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 88, 100, 100);
		// Set before animateIn so that goalsFinishAction, reached through updateGoals after the
		// in-animation, builds the hero sequence instead of returning null.
		goalReached = true;
		// Goal progress is animated only after goal3's in-animation ends, so the goals are fully
		// on screen.
		animateIn(new Runnable() {
			
			@Override
			public void run() {
				updateGoals();
			}
		});
	}
	
	/**
	 * Level and goal1 start at 0 ms, goal2 at 100 and goal3 at 200; only goal3 carries the
	 * callback, so it runs once per call.
	 */
	private void animateIn(Runnable finishActions) {
		View levelView = getView().findViewById(R.id.level);
		View goal1View = getView().findViewById(R.id.goal1);
		View goal2View = getView().findViewById(R.id.goal2);
		View goal3View = getView().findViewById(R.id.goal3);
		setInAnimation(levelView, 0, R.anim.level_in_animation, null);
		setInAnimation(goal1View, 0, R.anim.challenge_in_animation, null);
		setInAnimation(goal2View, 100, R.anim.challenge_in_animation, null);
		setInAnimation(goal3View, 200, R.anim.challenge_in_animation, finishActions);
	}
	
	private void animateOut(Runnable finishAction) {
		View levelView = getView().findViewById(R.id.level);
		View goal1View = getView().findViewById(R.id.goal1);
		View goal2View = getView().findViewById(R.id.goal2);
		View goal3View = getView().findViewById(R.id.goal3);
		setOutAnimation(levelView, 0, R.anim.level_out_animation, null);
		setOutAnimation(goal1View, 0, R.anim.challenge_out_animation, null);
		setOutAnimation(goal2View, 100, R.anim.challenge_out_animation, null);
		setOutAnimation(goal3View, 200, R.anim.challenge_out_animation, finishAction);
	}
	
	/**
	 * The view is made visible before starting, because animateOut and the initial state leave
	 * views INVISIBLE; a null finishAction is allowed.
	 */
	private void setInAnimation(View view, int startOffset, int animationId, final Runnable finishAction) {
		view.setVisibility(View.VISIBLE);
		Animation animation = AnimationUtils.loadAnimation(getActivity(), animationId);
		animation.setStartOffset(startOffset);
		animation.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				if (finishAction != null) {
					finishAction.run();
				}
			}
		});
		view.startAnimation(animation);
	}

	/**
	 * The view is hidden when the animation ends, so it stays gone once the animation no longer
	 * applies its transform.
	 */
	private void setOutAnimation(final View view, int startOffset, int animationId, final Runnable finishAction) {
		Animation animation = AnimationUtils.loadAnimation(getActivity(), animationId);
		animation.setStartOffset(startOffset);
		animation.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.INVISIBLE);
				if (finishAction != null) {
					finishAction.run();
				}
			}
		});
		view.startAnimation(animation);
	}

	
	/**
	 * All three goals go back to 0 and 0 out of 100 before the menu animates in again.
	 */
	private void resetGoals() {
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		GoalFragment goal1Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal1);
		goal1Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 0, 0, 100);
		GoalFragment goal2Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal2);
		goal2Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 0, 0, 100);
		GoalFragment goal3Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal3);
		goal3Fragment.setGoalProgress("Connect 100 dots", "%d dots to go", 0, 0, 100);
	}
	
	/**
	 * Returns null when goalReached is false, so goal3 then gets no finish action. The three
	 * phases are built in reverse order because each Runnable captures the next one as a final
	 * local.
	 */
	private Runnable goalsFinishAction() {
		if (goalReached) {
			final Runnable heroPhase3 = new Runnable() {
				
				@Override
				public void run() {
					final View hero = getView().findViewById(R.id.hero);
					Animation heroOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.hero_animation_out);
					heroOutAnimation.setAnimationListener(new AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							hero.setVisibility(View.INVISIBLE);
							// Goals reset, then the flag clears, then the menu animates in with a
							// callback that only shows the run button, so the hero sequence does
							// not start again.
							resetGoals();
							goalReached = false;
							animateIn(new Runnable() {
								
								@Override
								public void run() {
									getView().findViewById(R.id.runButton).setVisibility(View.VISIBLE);
								}
							});
						}
					});
					hero.startAnimation(heroOutAnimation);
				}
			};
			final Runnable heroPhase2 = new Runnable() {
				
				@Override
				public void run() {
					final View hero = getView().findViewById(R.id.hero);
					Animation heroSlowAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.hero_animation_slow);
					heroSlowAnimation.setAnimationListener(new AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							// The menu views leave while the hero moves slowly; null means nothing
							// is chained to that out-animation.
							animateOut(null);
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							heroPhase3.run();
						}
					});
					hero.startAnimation(heroSlowAnimation);
				}
			};
			return new Runnable() {
				
				@Override
				public void run() {
					final View hero = getView().findViewById(R.id.hero);
					// The hero was hidden in onActivityCreated and at the end of phase three, so
					// it must be made visible before its in-animation.
					hero.setVisibility(View.VISIBLE);
					Animation heroAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.hero_animation_in);
					heroAnimation.setAnimationListener(new AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							heroPhase2.run();
						}
					});
					hero.startAnimation(heroAnimation);
				}
			};
		} else {
			return null;
		}
	}

	/**
	 * The second argument grows by 500 per goal (0, 500, 1000), and only goal3 receives
	 * goalsFinishAction's result.
	 */
	private void updateGoals() {
		FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
		GoalFragment goal1Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal1);
		GoalFragment goal2Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal2);
		GoalFragment goal3Fragment = (GoalFragment) fragmentManager.findFragmentById(R.id.goal3);
		goal1Fragment.animateGoal(500, 0, null);
		goal2Fragment.animateGoal(500, 500, null);
		// goalsFinishAction is evaluated when this call runs, so it reads goalReached at that
		// moment.
		goal3Fragment.animateGoal(500, 1000, goalsFinishAction());
		
	}
}
