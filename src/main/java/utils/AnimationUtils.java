/*
 * Animates a Swing component's x or y position, width or height toward a target value using Swing
 * timers, optionally returning to the starting value and optionally repeating. Each public method
 * registers the component in a static list shared by all instances and refuses one that is already
 * there; otherwise it passes the work to a fresh instance. On that instance, tmr_move steps the
 * value once per tick, fires the startup listener when a cycle begins and the callback listener
 * when it ends. In single-run mode the component is removed from the list at the end. In repeat
 * mode tmr_repeat waits delay milliseconds and then starts the next cycle.
 */
package utils;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

/**
 * 动画效果累
 * @package utils
 */
public class AnimationUtils {
	/**
	 * Ticking timer that moves or resizes the box; in repeat mode a new one is built and assigned
	 * here at the start of every cycle.
	 */
	private Timer tmr_move;
	/**
	 * One-shot wait between cycles in repeat mode; its handler stops it at once and it is
	 * restarted each time a cycle ends.
	 */
	private Timer tmr_repeat;
	
	/**
	 * Set once the box reaches end while back is true, so later ticks step toward the start; it is
	 * reset when the start is reached, letting a repeated cycle begin outbound again.
	 */
	private boolean backflag = false;
	/**
	 * Static list of boxes with an animation in progress, shared by every instance; a box is
	 * removed only when a single-run animation ends.
	 */
	private static List<Component> boxescache = new ArrayList<Component>();
	
	/**
	 * 获取移动实力
	 * @param box
	 * @return
	 */
	private static AnimationUtils getInstance(Component box) {
		// Matches by identity (==), not equals, so only the same component object counts as
		// already running.
		for (Component c : boxescache) {
            if (c == box) {
                return null;
            }
        }
		// Registering before the instance exists means a second call for the same box, even before
		// its timer first ticks, gets null.
		boxescache.add(box);
		return new AnimationUtils();
	}
	
	/**
	 * x轴动画效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 * @param movesize
	 */
	public static void animateX(Component box, double end, boolean back, boolean repeat, int delay, int duration, int movesize, ActionListener startup_al, ActionListener callback_al){
		// A null result means the box is still listed from an earlier call, so nothing is
		// scheduled and neither listener fires.
		AnimationUtils au = getInstance(box);
		if(au != null){
			au.animate_x(box, end, back, repeat, delay, duration, movesize, startup_al, callback_al);
		} else{
			System.out.println("当前元素已在运行中...");
		}
	}
	
	/**
	 * y轴动画效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 */
	public static void animateY(Component box, double end, boolean back, boolean repeat, int delay, int duration, ActionListener startup_al, ActionListener callback_al){
		// Unlike animateX there is no step size: animate_y moves the box one pixel per tick.
		AnimationUtils au = getInstance(box);
		if(au != null){
			au.animate_y(box, end, back, repeat, delay, duration, startup_al, callback_al);
		} else{
			System.out.println("当前元素已在运行中...");
		}
	}
	
	/**
	 * 宽度动画效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 */
	public static void animateWidth(Component box, double end, boolean back, boolean repeat, int delay, int duration, ActionListener startup_al, ActionListener callback_al){
		// Changes only the width, by one pixel per tick, keeping the current height.
		AnimationUtils au = getInstance(box);
		if(au != null){
			au.animate_width(box, end, back, repeat, delay, duration, startup_al, callback_al);
		} else{
			System.out.println("当前元素已在运行中...");
		}
	}
	
	/**
	 * 高度动画效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 */
	public static void animateHeight(Component box, double end, boolean back, boolean repeat, int delay, int duration, ActionListener startup_al, ActionListener callback_al){
		// Changes only the height, by one pixel per tick, keeping the current width.
		AnimationUtils au = getInstance(box);
		if(au != null){
			au.animate_height(box, end, back, repeat, delay, duration, startup_al, callback_al);
		} else{
			System.out.println("当前元素已在运行中...");
		}
	}
	
	/**
	 * 触发startup方法
	 * @param al
	 */
	private static void startup(ActionListener al){
		// The event passed to the listener has a fresh Object as source, id 0 and a null command,
		// so listeners can't tell which box or axis triggered it.
		if(al != null){
			al.actionPerformed(new ActionEvent(new Object(), 0, null));
		}
	}
	
	/**
	 * 触发callback方法
	 * @param al
	 */
	private static void callback(ActionListener al){
		// Built the same way as in startup; nothing skips it when the listener is null.
		if(al != null){
			al.actionPerformed(new ActionEvent(new Object(), 0, null));
		}
	}
	
	/**
	 * 定时器执行动画效果 x轴移动
	 */
	private void animate_x(final Component box, final double end, final boolean back, boolean repeat, int delay, int duration, final int movesize, final ActionListener startup_al, final ActionListener callback_al){
		// With repeat, the first cycle starts only after delay milliseconds, and each cycle
		// re-reads the box's position when it begins.
		if(repeat){
			tmr_repeat = new Timer(delay, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					// startPoint is the target of the return trip, so it is captured fresh for
					// each cycle.
					Point startPoint = box.getLocation();
					final long startX = Math.round(startPoint.getX());
					// Stopping here turns the repeating Swing timer into a one-shot; the end of
					// the cycle starts it again.
					tmr_repeat.stop();
					startup(startup_al);
					// duration is used as the milliseconds between ticks, not as the total length;
					// the total length depends on the distance, movesize and back.
					tmr_move = new Timer(duration, new ActionListener(){
						public void actionPerformed(ActionEvent e) {
							Point point = box.getLocation();
							// Moving left. If startX equals end, neither branch runs, so each tick
							// leaves the box unchanged and no callback fires.
							if(startX > end){
								// end is truncated to int here, while the step below compares
								// against the double end.
								if (point.getX() <= (int)end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										// There is no return after this, so the tick goes on to
										// the forward step below; there x is at most end, so the
										// box is set to end again.
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
									}
								}
								
								// The trip ends only when x equals the start exactly; the clamp in
								// the step below guarantees that this equality is reached.
								if(backflag){
									if(point.getX() == startPoint.getX()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									}else {
										// Example: start 100, end 40, movesize 25, back true. The
										// outbound ticks give 75, 50, then 40 (clamped). The
										// return ticks give 65, 90, then 115, which is clamped to
										// 100. On the next tick x equals the start and the cycle
										// ends.
										int x = (int)Math.round(point.getX() + movesize);
										if (x > startX) {
											box.setLocation((int)startX, (int)Math.round(point.getY()));
										} else {
											box.setLocation(x, (int)Math.round(point.getY()));
										}
									}
								} else{
									// A step that would pass end is clamped to end, so a movesize
									// that does not divide the distance still lands exactly on
									// end.
									int x = (int)Math.round(point.getX() - movesize);
									if (x > end) {
										box.setLocation(x, (int)Math.round(point.getY()));
									} else{
										box.setLocation((int)end, (int)Math.round(point.getY()));
									}
								}
							} else if(startX < end){
								if (point.getX() >= (int)end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
									}
								}
								
								if(backflag){
									if(point.getX() == startPoint.getX()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									} else{
										// Stepping back toward the smaller start: a step that
										// would fall to or below startX is clamped to startX.
										int x = (int)Math.round(point.getX() - movesize);
										if (x > startX) {
											box.setLocation(x, (int)Math.round(point.getY()));
										} else{
											box.setLocation((int)startX, (int)Math.round(point.getY()));
										}
									}
								} else{
									// Clamps at end from above; with start 0, end 50 and movesize
									// 20, the ticks give 20, 40, then 50.
									int x = (int)Math.round(point.getX() + movesize);
									if (x > end) {
										box.setLocation((int)end, (int)Math.round(point.getY()));
									} else{
										box.setLocation(x, (int)Math.round(point.getY()));
									}
								}
							}
							
						}
					});
					tmr_move.start();
				}
			});
			// Only tmr_repeat starts here; tmr_move is created inside its first tick.
			tmr_repeat.start();
		} else{
			// Single run: startup fires at once on the caller's thread, and the ticks begin after
			// duration milliseconds.
			Point startPoint = box.getLocation();
			final long startX = Math.round(startPoint.getX());
			startup(startup_al);
			tmr_move = new Timer(duration, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Point point = box.getLocation();
					if(startX > end){
						if (point.getX() <= (int)end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								// Removing the box lets a later animate call for it be accepted.
								boxescache.remove(box);
								callback(callback_al);
							}
						}
						
						if(backflag){
							// Exact comparison with the captured start; the clamp to startX below
							// makes it reachable.
							if(point.getX() == startPoint.getX()){
								tmr_move.stop();
								// The return trip also ends the animation for good, so the box is
								// unregistered here too.
								boxescache.remove(box);
								backflag = false;
								callback(callback_al);
							} else{
								int x = (int)Math.round(point.getX() + movesize);
								if (x > startX) {
									box.setLocation((int)startX, (int)Math.round(point.getY()));
								} else {
									box.setLocation(x, (int)Math.round(point.getY()));
								}
							}
						} else{
							int x = (int)Math.round(point.getX() - movesize);
							if (x > end) {
								box.setLocation(x, (int)Math.round(point.getY()));
							} else{
								box.setLocation((int)end, (int)Math.round(point.getY()));
							}
						}
					} else if(startX < end){
						if (point.getX() >= (int)end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
							}
						}
						
						if(backflag){
							if(point.getX() == startPoint.getX()){
								tmr_move.stop();
								boxescache.remove(box);
								backflag = false;
								callback(callback_al);
							} else{
								int x = (int)Math.round(point.getX() - movesize);
								if (x > startX) {
									box.setLocation(x, (int)Math.round(point.getY()));
								} else{
									box.setLocation((int)startX, (int)Math.round(point.getY()));
								}
							}
						} else{
							int x = (int)Math.round(point.getX() + movesize);
							if (x > end) {
								box.setLocation((int)end, (int)Math.round(point.getY()));
							} else{
								box.setLocation(x, (int)Math.round(point.getY()));
							}
						}
					}
				}
			});
			tmr_move.start();
		}
	}
	
	/**
	 * 定时器执行动画效果 y轴移动
	 */
	private void animate_y(final Component box, final double end, final boolean back, boolean repeat, int delay, int duration, final ActionListener startup_al, final ActionListener callback_al){
		// Same scheme as animate_x, but the step is fixed at one pixel and there is no clamping,
		// so every whole-pixel value between start and end is visited.
		if(repeat){
			tmr_repeat = new Timer(delay, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Point startPoint = box.getLocation();
					final long startY = Math.round(startPoint.getY());
					tmr_repeat.stop();
					startup(startup_al);
					tmr_move = new Timer(duration, new ActionListener(){
						public void actionPerformed(ActionEvent e) {
							Point point = box.getLocation();
							if(startY > end){
								// Compared against the double end without truncating; with a
								// fractional end such as 40.5 moving down, y stops at 40.
								if (point.getY() <= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										// Returning skips the step below, so the box stays on end
										// instead of moving another pixel.
										return;
									}
								}
								
								if(backflag){
									// One-pixel steps from whole-pixel coordinates always land on
									// the start exactly, so this comparison ends the return trip.
									if(point.getY() == startPoint.getY()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									}else {
										box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()+1));
									}
								} else{
									box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()-1));
								}
							} else if(startY < end){
								if (point.getY() >= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										return;
									}
								}
								
								if(backflag){
									if(point.getY() == startPoint.getY()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									} else{
										box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()-1));
									}
								} else{
									box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()+1));
								}
							}
						}
					});
					tmr_move.start();
				}
			});
			// As in animate_x, the first cycle waits delay milliseconds before it reads the start
			// position.
			tmr_repeat.start();
		} else{
			// startPoint is read once here, so the return target is where the box was when the
			// call was made.
			Point startPoint = box.getLocation();
			final long startY = Math.round(startPoint.getY());
			startup(startup_al);
			tmr_move = new Timer(duration, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Point point = box.getLocation();
					if(startY > end){
						if (point.getY() <= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								// Unregisters the box so it can be animated again.
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							if(point.getY() == startPoint.getY()){
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							}else {
								box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()+1));
							}
						} else{
							box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()-1));
						}
					} else if(startY < end){
						if (point.getY() >= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							if(point.getY() == startPoint.getY()){
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							} else{
								box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()-1));
							}
						} else{
							box.setLocation((int)Math.round(point.getX()), (int)Math.round(point.getY()+1));
						}
					}
				}
			});
			tmr_move.start();
		}
	}
	
	/**
	 * 定时器执行动画效果  宽度变化效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 * @param startup_al
	 * @param callback_al
	 */
	private void animate_width(final Component box, final double end, final boolean back, boolean repeat, int delay, int duration, final ActionListener startup_al, final ActionListener callback_al){
		// Resizes the width one pixel per tick, using the same timer, back and repeat logic as
		// animate_y; the height is re-read on every tick and passed through unchanged.
		if(repeat){
			tmr_repeat = new Timer(delay, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Dimension startSize = box.getSize();
					final long startWidth = Math.round(startSize.getWidth());
					tmr_repeat.stop();
					startup(startup_al);
					tmr_move = new Timer(duration, new ActionListener(){
						public void actionPerformed(ActionEvent e) {
							Dimension size = box.getSize();
							if(startWidth > end){
								// Arrival is checked before stepping, so with back set the tick
								// that reaches end immediately takes the first step back.
								if (size.getWidth() <= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										return;
									}
								}
								
								if(backflag){
									// The return target is the width read when the cycle began,
									// not the width at the time of the call.
									if(size.getWidth() == startSize.getWidth()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									}else {
										box.setSize((int)Math.round(size.getWidth()+1), (int)Math.round(size.getHeight()));
									}
								} else{
									box.setSize((int)Math.round(size.getWidth()-1), (int)Math.round(size.getHeight()));
								}
							} else if(startWidth < end){
								if (size.getWidth() >= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										return;
									}
								}
								
								if(backflag){
									if(size.getWidth() == startSize.getWidth()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									} else{
										box.setSize((int)Math.round(size.getWidth()-1), (int)Math.round(size.getHeight()));
									}
								} else{
									box.setSize((int)Math.round(size.getWidth()+1), (int)Math.round(size.getHeight()));
								}
							}
						}
					});
					tmr_move.start();
				}
			});
			tmr_repeat.start();
		} else{
			// Single run: the start width is fixed here, and startup runs before the first tick.
			Dimension startSize = box.getSize();
			final long startWidth = Math.round(startSize.getWidth());
			startup(startup_al);
			tmr_move = new Timer(duration, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Dimension size = box.getSize();
					if(startWidth > end){
						if (size.getWidth() <= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							if(size.getWidth() == startSize.getWidth()){
								tmr_move.stop();
								// Unregistering on both the direct finish and the return finish
								// means either outcome frees the box.
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							}else {
								box.setSize((int)Math.round(size.getWidth()+1), (int)Math.round(size.getHeight()));
							}
						} else{
							box.setSize((int)Math.round(size.getWidth()-1), (int)Math.round(size.getHeight()));
						}
					} else if(startWidth < end){
						if (size.getWidth() >= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							if(size.getWidth() == startSize.getWidth()){
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							} else{
								box.setSize((int)Math.round(size.getWidth()-1), (int)Math.round(size.getHeight()));
							}
						} else{
							box.setSize((int)Math.round(size.getWidth()+1), (int)Math.round(size.getHeight()));
						}
					}
				}
			});
			tmr_move.start();
		}
	}
	
	/**
	 * 定时器执行动画效果  高度变化效果
	 * @param box
	 * @param end
	 * @param back
	 * @param repeat
	 * @param delay
	 * @param duration
	 * @param startup_al
	 * @param callback_al
	 */
	private void animate_height(final Component box, final double end, final boolean back, boolean repeat, int delay, int duration, final ActionListener startup_al, final ActionListener callback_al){
		// Mirrors animate_width on the height axis, one pixel per tick, keeping the width as read
		// on each tick.
		if(repeat){
			tmr_repeat = new Timer(delay, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Dimension startSize = box.getSize();
					final long startHeight = Math.round(startSize.getHeight());
					tmr_repeat.stop();
					startup(startup_al);
					tmr_move = new Timer(duration, new ActionListener(){
						public void actionPerformed(ActionEvent e) {
							Dimension size = box.getSize();
							if(startHeight > end){
								// Shrinking: the tick that reaches end either stops the cycle or
								// switches to growing back when back is true.
								if (size.getHeight() <= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										return;
									}
								}
								
								if(backflag){
									// The grow-back stops only on an exact match with the captured
									// start height.
									if(size.getHeight() == startSize.getHeight()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									}else {
										box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()+1));
									}
								} else{
									box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()-1));
								}
							} else if(startHeight < end){
								if (size.getHeight() >= end) {
									//是否回程
									if(back){
										backflag = true;
									} else{
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										return;
									}
								}
								
								if(backflag){
									if(size.getHeight() == startSize.getHeight()){
										tmr_move.stop();
										tmr_repeat.start();
										callback(callback_al);
										backflag = false;
									} else{
										box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()-1));
									}
								} else{
									box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()+1));
								}
							}
						}
					});
					tmr_move.start();
				}
			});
			tmr_repeat.start();
		} else{
			// Single run: the start height used for the return trip is captured once here.
			Dimension startSize = box.getSize();
			final long startHeight = Math.round(startSize.getHeight());
			startup(startup_al);
			tmr_move = new Timer(duration, new ActionListener(){
				public void actionPerformed(ActionEvent e) {
					Dimension size = box.getSize();
					if(startHeight > end){
						if (size.getHeight() <= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							if(size.getHeight() == startSize.getHeight()){
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							}else {
								box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()+1));
							}
						} else{
							box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()-1));
						}
					} else if(startHeight < end){
						if (size.getHeight() >= end) {
							//是否回程
							if(back){
								backflag = true;
							} else{
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								return;
							}
						}
						
						if(backflag){
							// Ends the return trip; the box is unregistered before the callback
							// fires, so the callback may start a new animation on it.
							if(size.getHeight() == startSize.getHeight()){
								tmr_move.stop();
								boxescache.remove(box);
								callback(callback_al);
								backflag = false;
							} else{
								box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()-1));
							}
						} else{
							box.setSize((int)Math.round(size.getWidth()), (int)Math.round(size.getHeight()+1));
						}
					}
				}
			});
			tmr_move.start();
		}
	}
	
}
