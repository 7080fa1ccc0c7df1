/*
 * Draws an animated horizontal progress bar: a gray rounded track that is line pixels long, a
 * green bar of length lengthMax, and a blue bar of length lengthPresent drawn over the green one.
 * setInit stores raw amounts and calls init, which converts them to pixels as value / total * line
 * (capped at line), builds the paints and starts one of three animation chains chosen by isEat and
 * isModification. Each chain is a sequence of ValueAnimators counting 0 to 40. Their update
 * listeners move lengthPresent and lengthMax from the old amounts toward the new ones and call
 * invalidate, and their end listeners start the next segment. onDraw only reads these lengths and
 * flags, and it uses paints that exist only after setInit has run, so setInit must come before the
 * view first draws.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import www.youlin.com.youlinjk.R;

/**
 * Geometry in onDraw: the gray track runs from x 0 to line and from y 0 to 6dp. Both bars are
 * inset 1dp, from y 1dp to 5dp, starting at x 1dp and ending at their length plus 1dp.
 */
public class NutrientCommonBar extends View {
    /**
     * Set to 6dp in init, the height of the gray track drawn in onDraw.
     */
    protected int viewWidth = 0;

    /**
     * Gray track paint; it and the other paints are rebuilt on every setInit.
     */
    private Paint paint;
    private Paint paintGreen;
    private Paint paintBlue;
    private Paint bitMapPaint;
    private Paint textPaint;

    /**
     * animNose starts the normal and modification chains. animatorGreen follows it in the normal
     * chain and animatorThree in the modification chain. The eat chain runs animatorTwo, then
     * animatorOne, then animatorThree. init replaces all five each time.
     */
    private ValueAnimator animNose = new ValueAnimator();
    private ValueAnimator animatorGreen = new ValueAnimator();
    private ValueAnimator animatorOne = new ValueAnimator();
    private ValueAnimator animatorTwo = new ValueAnimator();
    private ValueAnimator animatorThree = new ValueAnimator();
    /**
     * Current animator values, 0 to 40; the update listeners divide them by 40 to get the fraction
     * of the move done.
     */
    private float progressNose = 0;
    private float progressGreen = 0;
    /**
     * Pixel length of the green bar drawn by toDrawLine. Neither this nor lengthPresent is reset
     * by init, so a new chain starts from whatever the last frame left, and a branch that skips
     * assigning one of them keeps that value.
     */
    private float lengthMax = 0;
    /**
     * Pixel length of the blue bar, which onDraw paints on top of the green one.
     */
    private float lengthPresent = 0;
    /**
     * Track length in pixels, passed to setInit; init caps every length it converts at this value.
     */
    private double line = 0;
    /**
     * Raw amounts in the same unit as total; init turns them into pixel lengths.
     */
    private double present = 0;
    private double adding = 0;
    private double total = 0;
    /**
     * Target pixel length of the green bar: the share of adding in score mode, and the share of
     * present plus adding otherwise. maxOld is the same length computed from the previous amounts.
     */
    private double max = 0;

    private double maxOld = 0;
    private double presentOld = 0;
    private double addingOld = 0;
    /**
     * Pixel lengths of the blue bar for presentOld and present, each capped at line.
     */
    private double presentAllOld;
    private double presentAll;
    private boolean isEat = false;
    /**
     * When false, onDraw skips the square-ended blue rectangle. The eat chain clears it for its
     * first segment and sets it back when that segment ends.
     */
    private boolean isCanBlue = true;
    private boolean isModification = false;
    private boolean isScore;
    /**
     * Set by the update listeners; onDraw reads it only in score mode, when choosing paintGreen's
     * color.
     */
    private boolean isGreen = true;

    /**
     * None of the constructors build paints or animators; that happens in setInit.
     */
    public NutrientCommonBar(Context context) {
        this(context, null);
    }

    public NutrientCommonBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NutrientCommonBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 初始化
     *
     * @param present     彩色的长度
     * @param adding      白色叠加的长度
     * @param total       总量
     * @param presentOld  之前彩色的长度
     * @param addingOld   之前白色叠加的长度
     * @param line        总长度px
     * @param isScore     进来的类型？ 体脂分和得分
     */
    public void setInit(Context context, double present, double adding, double total, double presentOld, double addingOld, double line, boolean isScore, boolean isEat, boolean isModification) {
        // All amounts are in total's unit; only line is in pixels. These fields must be set before
        // init, which reads them to compute pixel lengths and to choose the animation chain.
        this.present = present;
        this.line = line;
        this.adding = adding;
        this.total = total;

        this.presentOld = presentOld;
        this.addingOld = addingOld;

        this.isScore = isScore;
        this.isEat = isEat;
        this.isModification = isModification;
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The float overload of Canvas.drawRoundRect needs API 21, so on older versions nothing is
        // drawn.
        if (Build.VERSION.SDK_INT >= 21) {
            // Gray track, 6dp tall with 10px corner radii, drawn first so that both bars cover it.
            canvas.drawRoundRect(0, DensityUtils.dp2px(getContext(), 0), (float) line, DensityUtils.dp2px(getContext(), 6), 10, 10, paint);

            // In score mode, paintGreen gets green_line when there are no previous amounts and
            // adding is at least present, or when the listeners last left isGreen true.
            if(isScore) {
                if (presentOld == 0 && addingOld == 0) {
                    if (adding >= present)
                        paintGreen.setColor(ContextCompat.getColor(getContext(), R.color.green_line));
                } else {
                    if (isGreen)
                        paintGreen.setColor(ContextCompat.getColor(getContext(), R.color.green_line));
                }
                // Green is drawn before blue, so where the bars overlap only blue shows, and green
                // is visible only beyond lengthPresent.
                toDrawLine(canvas);

            }else {
                toDrawLine(canvas);
            }

            // Below full length the blue bar is a rounded rectangle, optionally followed by a
            // plain rectangle that squares off its right end.
            if (lengthPresent < line) {
                canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 1), lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), 10, 10, paintBlue);
                if(isScore){
                    // This rectangle runs from 4dp to the bar end and covers the right rounded
                    // corners while the left ones stay. With 1dp = 3px and lengthPresent 30px, it
                    // spans 12px to 33px. Requiring lengthPresent above 3dp keeps its right edge
                    // past its left edge. In score mode this applies when present and adding
                    // differ.
                    if (isCanBlue && present != adding && lengthPresent > DensityUtils.dp2px(getContext(), 3))
                        canvas.drawRect(DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), paintBlue);
                }else {
                    // present < present + adding holds only when adding is positive, so in calorie
                    // mode the squared end appears only when there is an added amount for green to
                    // extend past blue.
                    if (isCanBlue && present < present + adding && lengthPresent > DensityUtils.dp2px(getContext(), 3))
                        canvas.drawRect(DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), paintBlue);
                }

            } else {
                // At or past full length the whole blue bar is rounded, since nothing follows it.
                canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 1), lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), 10, 10, paintBlue);
            }
        }
    }

    //初始化各种数据
    private void init() {
        viewWidth = DensityUtils.dp2px(getContext(), 6);

        // Paints are recreated on every setInit, with colors taken from the app's resources.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.blackground_gray));

        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);
        paintBlue.setDither(true);

        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);
        paintGreen.setDither(true);

        bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitMapPaint.setAntiAlias(true);
        bitMapPaint.setDither(true);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_white));
        paintBlue.setColor(ContextCompat.getColor(getContext(), R.color.w_blue));
        paintGreen.setColor(ContextCompat.getColor(getContext(), R.color.green_line));

        if (isScore) {
            if (adding >= total) {
                max = line;
            } else {
                max = adding / total * line;
            }
            if (addingOld >= total) {
                maxOld = line;
            } else {
                maxOld = addingOld / total * line;
            }

        } else {
            if (present + adding >= total) {
                max = line;
            } else {
                max = (present + adding) / total * line;
            }

            if (presentOld + addingOld >= total) {
                maxOld = line;
            } else {
                maxOld = (presentOld + addingOld) / total * line;
            }
        }

        // The cap also covers a total of zero: any non-negative present takes this branch, so no
        // division runs.
        if (present >= total) {
            presentAll = line;
        } else {
            presentAll = present / total * line;
        }

        if (presentOld >= total) {
            presentAllOld = line;
        } else {
            presentAllOld = presentOld / total * line;
        }


        // Every segment counts 0..40 and divides by 40 to get a 0..1 fraction. For example, at
        // value 20 a bar moving from 100px to 300px is at 100 + 200 * 0.5 = 200px. New instances
        // are made on each setInit, so the listeners below attach to these. A chain still running
        // from an earlier setInit is stopped first, without its end listeners.
        for (ValueAnimator old : new ValueAnimator[]{animNose, animatorGreen, animatorOne, animatorTwo, animatorThree}) {
            old.removeAllListeners();
            old.cancel();
        }
        animNose = ValueAnimator.ofInt(0, 40);
        animatorGreen = ValueAnimator.ofInt(0, 40);
        animatorOne = ValueAnimator.ofInt(0, 40);
        animatorTwo = ValueAnimator.ofInt(0, 40);
        animatorThree = ValueAnimator.ofInt(0, 40);
        // isEat takes priority over isModification. The eat chain starts with blue's squared end
        // hidden, while the modification chain leaves isCanBlue as the previous setInit left it.
        if (isEat) {
            isCanBlue = false;
            toShowGreenAnother();
        } else if (isModification) {
            toShowBlue();
        } else {
            isCanBlue = true;
            toShowBlue();
        }  //具体显示什么在方法里定

        // The end listeners are attached in the same call that started the chain's first animator,
        // before any later frame can end it. animNose is not started in the eat chain, so this
        // listener does not fire there.
        animNose.addListener(new Animator.AnimatorListener() {//动画结束后开始下一段动画
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                if(isModification)
                    toShowGreenEnd();
                else
                    toShowGreen();

            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // End of the eat chain's first segment: the blue end may be squared again, and blue moves
        // to its new length next.
        animatorTwo.addListener(new Animator.AnimatorListener() {//动画结束后开始下一段动画
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                isCanBlue = true;
                toShowBlueAnother();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // End of the eat chain's blue segment: the last segment moves green to its final length.
        animatorOne.addListener(new Animator.AnimatorListener() {//动画结束后开始下一段动画
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                toShowGreenAnotherEnd();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    //开始展示蓝色，甚至可能有绿  先刷新蓝色数据再刷新绿色数据
    private void toShowBlue() {
        // The normal and modification chains start here: over one second, blue moves from
        // presentAllOld to presentAll.
        animNose.setDuration(1000);//设置时间为一秒
        animNose.start();
        // Each init makes a fresh animNose, so this is its only update listener.
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();//获取动画中从0-40的值
                progressNose = (float) x;

                if (isScore) {
                    // Outside modification, green jumps straight to its previous length so the old
                    // state shows while blue moves; with no previous green it keeps its current
                    // value.
                    if (!isModification && maxOld != 0){
                        lengthMax = (float) maxOld;
                    }
                    // Both sub-branches compute the same length and differ only in isGreen.
                    // Example: with presentAllOld 100px and presentAll 250px, x = 10 gives 100 +
                    // 150 * 10 / 40 = 137.5px.
                    if (presentAll >= presentAllOld) {
                        if (addingOld < presentOld) {      //绿色显在上面
                            isGreen = false;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40));
                        } else {
                            isGreen = true;      //绿色在下面
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40));
                        }
                    } else {
                        if (addingOld < presentOld) {
                            isGreen = false;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40));
                        } else {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40));
                        }
                    }
                } else {
                    isGreen = true;//绿色在下面
                    if (!isModification && maxOld != 0)
                        lengthMax = (float) maxOld;
                    if (presentAll <= line && presentAllOld <= line) { //都在线内
                        if (presentAll >= presentAllOld) { //进来的比以前的大
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40));
                        }
                    } else if (presentAll > line && presentAllOld <= line) {
                        lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40));
                    } else if (presentAllOld > line && presentAll <= line) {
                        lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40));
                    } else {
                        lengthPresent = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    //展示蓝色和绿色
    private void toShowGreen() {
        // Second segment of the normal chain: over two seconds, green moves to its target while
        // blue settles.
        animatorGreen.setDuration(2000);
        animatorGreen.start();
        animatorGreen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                progressGreen = (float) x;
                if (isScore) {//先判断是体脂还是卡路里
                    if (presentOld == 0 && addingOld == 0) {//没有卡路里
                        // No previous amounts. If adding is at least present, green grows from 0
                        // to max over blue. Otherwise green is held at presentAll and blue shrinks
                        // to max, so blue ends at the smaller share and green shows the rest.
                        if (adding >= present) {
                            isGreen = true;
                            lengthMax = (float) (max * (progressGreen / 40));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40));
                            lengthMax = (float) presentAll;
                        }
                    } else {//有卡路里
                        // With previous amounts, the branch depends on where the old and new
                        // adding stand relative to present, comparing the amounts rather than
                        // pixel lengths. When both are at or above present, blue stays at
                        // presentAll and green moves from maxOld to max.
                        if (addingOld >= present && adding >= present) {
                            if (addingOld <= adding) {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40));
                            } else {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40));
                            }
                        } else if (addingOld >= present && adding < present) {
                            // Adding drops below present: green stays at maxOld and blue moves
                            // from maxOld down to max. Blue starts from maxOld rather than from
                            // where toShowBlue left it.
                            isGreen = false;
                            lengthMax = (float) maxOld;
                            lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40));
                        } else if (addingOld < present && adding >= present) {
                            // Adding rises to present or above: blue moves from maxOld to
                            // presentAll while green moves from presentAll to max.
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40));
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40));
                        } else if (addingOld < present && adding < present) {
                            // Both below present: green is held at presentAll and blue moves from
                            // maxOld to max, so blue again marks the smaller share.
                            if (addingOld < adding) {
                                isGreen = false;
                                lengthMax = (float) presentAll;
                                lengthPresent = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40));
                            } else {
                                isGreen = false;
                                lengthMax = (float) presentAll;
                                lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40));
                            }
                        }
                    }

                } else {       //卡路里
                        // Calorie mode: blue is fixed at the present share, capped at line, and
                        // only green moves.
                        isGreen=true;
                        if(presentAll<=line) {
                            lengthPresent=(float)presentAll;
                        }else {
                            lengthPresent=(float)line;
                        }

                        // No previous amounts: green grows from 0. With max 240px, x = 20 gives
                        // 240 * 20 / 40 = 120px.
                        if(presentOld==0 && addingOld==0){ //卡路里为零不能添加
                            if(max<=line) {  //都在线内
                              lengthMax =(float)(max*(progressGreen/40));
                            }else {  //最大的在线外
                                lengthMax=(float)(line*(progressGreen/40));
                            }
                        }else{    //卡路里不为零或已经存在

                            // Green moves from maxOld toward max, capped at line; the branch is
                            // picked by comparing addingOld with adding.
                            if(addingOld<adding){ //比以前的大
                                if(max<=line) {//都在线内
                                    lengthMax =(float)maxOld+(float)((max-maxOld)*(progressGreen/40));
                                }else if(maxOld<=line) {//最大的在线外
                                    lengthMax=(float)maxOld+(float)((line-maxOld)*(progressGreen/40));
                                }
                            }else{  //比以前的小或等于
                                if(maxOld<=line){
                                    lengthMax=(float)maxOld-(float)((maxOld-max)*(progressGreen/40));
                                }else if(max<=line){
                                    lengthMax=(float)line-(float)((line-max)*(progressGreen/40));
                                }
                            }
                        }
                }
                invalidate();
            }
        });

    }

    //展示绿色
    private void toShowGreenEnd() {
        // Last segment of the modification chain, lasting one second and run after animNose ends.
        animatorThree.setDuration(1000);
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                progressGreen = (float) x;
                // In score mode the end state is blue at presentAll with green extended to max. If
                // max is below presentAll, blue shrinks to max instead and green stays at presentAll.
                if (isScore) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40));
                        if (max >= presentAll) {
                            isGreen = true;
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40));
                        } else {
                            isGreen = false;
                            lengthMax = (float) presentAll;
                            lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40));
                        }
                } else {
                    // Calorie mode: blue holds at presentAll and green grows from there to max,
                    // not from maxOld. Past the line, both bars sit at full length.
                    isGreen=true;
                    if(presentAll<=line) {
                        lengthPresent=(float)presentAll;
                        lengthMax =(float)presentAll+(float)((max-presentAll)*(progressGreen/40));
                    }else {
                        lengthPresent=(float)line;
                        lengthMax=(float)line;
                    }
                }
                invalidate();
            }
        });
    }

    //展示蓝色 甚至有绿色 蓝色的进入数据与先进数据有差异，重新刷新一遍
    private void toShowBlueAnother() {
        // Second segment of the eat chain, lasting half a second: blue moves to presentAll while
        // green stays where toShowGreenAnother left it.
        animatorOne.setDuration(500);
        animatorOne.start();
        animatorOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();//获取动画中从0-40的值
                progressNose = (float) x;

                if (isScore) {
                    // Growing blue starts at presentAllOld. Shrinking blue starts from maxOld, the
                    // length toShowGreenAnother held it at when presentOld was at least present,
                    // so it does not jump.
                    if (presentAll >= presentAllOld) {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40));
                    } else {
                        if (addingOld >= present) {
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressNose / 40));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) maxOld - (float) ((maxOld - presentAll) * (progressNose / 40));
                        }
                    }
                } else {
                    // Calorie mode: blue moves from presentAllOld to presentAll.
                    isGreen = true;
                    if (presentAll <= line && presentAllOld <= line) {//都在线内
                        if (presentAll >= presentAllOld)
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40));
                        else
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40));
                    } else if (presentAll > line && presentAllOld <= line) { //在线外
                        lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40));
                    } else if (presentAllOld > line && presentAll <= line) {
                        lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40));
                    } else {
                        lengthPresent = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    // 展示绿色有蓝色
    private void toShowGreenAnother() {
        // First segment of the eat chain, lasting half a second with blue's squared end hidden:
        // blue holds at its old length and green moves to the new present share.
        animatorTwo.setDuration(500);
        animatorTwo.start();
        animatorTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                progressGreen = (float) x;
                if (isScore) {
                    // If presentOld is below present, blue holds at presentAllOld and green moves
                    // from maxOld to presentAll. Otherwise blue holds at maxOld and green moves
                    // from presentAllOld to presentAll. Both sides of the addingOld check produce
                    // the same lengths.
                    if (addingOld >= present) {
                        if (presentOld < present) {
                            isGreen = true;
                            // When presentOld is 0, blue is not assigned and keeps the length from
                            // the last frame, which is 0 on the first setInit.
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40));
                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40));
                        }
                    } else {
                        if (presentOld < present) {
                            isGreen = true;
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40));
                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40));
                        }
                    }
                } else {
                    // Calorie mode: blue holds at presentAllOld and green moves from maxOld to
                    // presentAll, which is where blue ends in toShowBlueAnother.
                    if (presentAll <= line) {
                        isGreen = true;
                        if (presentOld != 0) {
                            lengthPresent = (float) presentAllOld;
                        }
                        if (addingOld >= present) {   //脂半只影响绿蓝
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40));
                        } else {
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40));
                        }
                    } else {
                        isGreen = true;
                        lengthPresent = (float) line;
                        if (addingOld >= present) {  //脂半绿
                            lengthMax = (float) line;
                        } else {         //脂不半蓝绿
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40));
                        }
                    }
                }
                invalidate();
            }
        });
    }

    //展示绿色
    private void toShowGreenAnotherEnd() {
        // Last segment of the eat chain: the same end state as toShowGreenEnd, reached over half a
        // second.
        animatorThree.setDuration(500);
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int x = (int) valueAnimator.getAnimatedValue();
                progressGreen = (float) x;

                // Score mode: blue sits at presentAll while green grows to max. If max is smaller,
                // green holds at presentAll and blue shrinks to max.
                if (isScore) {  //体脂分
                    lengthPresent = (float) presentAll;
                    if (max >= presentAll) {
                        isGreen = true;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40));
                    } else {
                        isGreen = false;
                        lengthMax = (float) presentAll;
                        lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40));
                    }
                } else {        //卡路里
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40));
                    } else {
                        lengthPresent = (float) line;
                        lengthMax = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    //画线
    private void toDrawLine(Canvas canvas) {
        // Green bar inset 1dp inside the gray track, from x 1dp to lengthMax + 1dp and from y 1dp
        // to 5dp.
        if (lengthMax < line) {
            canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 1), lengthMax + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), 10, 10, paintGreen);
        } else {
            canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 1), lengthMax + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 5), 10, 10, paintGreen);
        }
    }

    /**
     * 去除小数点后的所有0
     * @param s
     * @return
     */
    public String subZeroAndDot(String s){
        // Only strings with a dot after the first character are trimmed, so integers like 100 keep
        // their zeros. For example, 12.500 becomes 12.5, and 3.00 becomes 3. and then 3.
        if(s.indexOf(".") > 0){
            // Because the pattern is anchored at the end, the reluctant 0+? still has to reach the
            // end, so the whole run of trailing zeros is removed.
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * Returns a new Rect holding the text's bounds under the given paint, relative to the drawing
     * origin.
     */
    private Rect getTextBounds(String text, Paint textPaint) {
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }
}
