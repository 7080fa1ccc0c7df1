/*
 * Draws a horizontal nutrient bar and animates it from the previous values to the new ones: a blue
 * segment marks the present value, and a green or red segment marks the added value, both measured
 * against a total. setInit stores the raw values and runs init, which scales them into pixel
 * lengths along a track of line pixels starting 110dp from the left, rebuilds the animators and
 * starts one of three animation chains. Each animator update writes lengthPresent, lengthMax,
 * isGreen or numberNow and calls invalidate. onDraw reads those fields to paint the grey track,
 * the coloured bar, the blue bar over it and, in score mode, a badge showing the current number.
 * Later phases are started from animator end listeners, some after a delay posted on the view's
 * handler.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import org.jetbrains.annotations.Nullable;

import www.youlin.com.youlinjk.R;

public class NutrientLittleBar extends View {

    private Paint paint;                        //灰底条
    private Paint paintBlue;                    //蓝线条
    private Paint paintGreen;                   //绿线条
    private Paint bitMapPaint;                  //画笔
    private Paint textPaint;                    //文字

    /**
     * Vertical gradients built in init; in score mode onDraw switches paintGreen between lg1Green
     * and lg1Red according to whether the added value reaches present.
     */
    private LinearGradient lg1Green;            //绿色渐变
    private LinearGradient lg1Blue;             //蓝色渐变
    private LinearGradient lg1Red;              //红色渐变
    protected int viewWidth = 0;
    private int[] colousRed;
    private int[] colousGreen;
    private int[] colousBlue;


    /**
     * One animator per phase: animNose and animatorGreen drive the plain add and modify chain, and
     * animatorTwo, animatorOne and animatorThree drive the eating chain; animatorThree also ends
     * the modify chain, and init assigns new objects to all of these fields on each setInit.
     */
    private ValueAnimator animNose = new ValueAnimator();
    private ValueAnimator animatorGreen = new ValueAnimator();
    private ValueAnimator animatorOne = new ValueAnimator();
    private ValueAnimator animatorTwo = new ValueAnimator();
    private ValueAnimator animatorThree = new ValueAnimator();
    private ValueAnimator animator = new ValueAnimator();

    /**
     * Current step, 0 to 40, of the blue-phase and green-phase animators; the update code scales
     * by these fields rather than by the local progress value.
     */
    private float progressNose = 0;
    private float progressGreen = 0;


    /**
     * Pixel offset from the track start to the end of the green or red bar; onDraw adds it to the
     * 110dp origin.
     */
    private float lengthMax = 0;            //绿色长度
    /**
     * Pixel offset to the end of the blue bar, which is drawn over the coloured bar, so green or
     * red is visible only between lengthPresent and lengthMax.
     */
    private float lengthPresent = 0;        //蓝色长度

    /**
     * Track length in pixels; it is added directly to the 110dp origin as a distance, and every
     * scaled length in init is clamped to it.
     */
    private double line = 0;
    /**
     * Raw values as passed to setInit; a value equal to total fills the whole track.
     */
    private double present = 0;
    private double adding = 0;
    private double total = 0;
    /**
     * Pixel end of the added segment for the new and the previous values, computed in init.
     */
    private double max = 0;
    private double maxOld = 0;

    /**
     * Values from the previous showing; when both are zero the view treats this as the first
     * showing, and animations start from presentAll instead of from the old lengths.
     */
    private double presentOld = 0;
    private double addingOld = 0;

    /**
     * These flags select which chain init starts: isEat takes precedence over isModification,
     * which takes precedence over isMove.
     */
    private boolean isEat = false;
    /**
     * Gates the extra square-ended blue rectangle in onDraw; the eating chain keeps it off until
     * its green-first phase ends.
     */
    private boolean isCanBlue = true;
    private boolean isModification = false;
    /**
     * Gates the score badge in onDraw; the end of the eating chain's blue phase sets it to true.
     */
    private boolean isCanImage = true;

    private boolean isScore;
    /**
     * After the first showing, chooses the green or red gradient and badge in score mode; the
     * animator updates write it on each step.
     */
    private boolean isGreen = true;
    private boolean isMove = false;
    /**
     * Pixel end of the present value for the new and the previous values.
     */
    private double presentAll;
    private double presentAllOld;
    /**
     * Number printed in the score badge. Every phase except toShowBlueAnother sets it to present
     * or adding when it starts, so the badge changes number between phases.
     */
    private double numberNow = 0;

    public NutrientLittleBar(Context context) {
        this(context, null);
    }
    public NutrientLittleBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only passes the arguments on to View. Paints, gradients and lengths are created in setInit,
     * so setInit has to run before the view is first drawn on API 21 or later, where onDraw uses
     * them.
     */
    public NutrientLittleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    /**
     * Stores the new raw values, together with the previous ones the animations start from, then
     * rebuilds everything through init; each call starts a new animation chain.
     */
    public void setInit(Context context, double present, double adding , double total ,
                        double presentOld, double addingOld, double line, boolean isScore,
                        boolean isEat, boolean isModification,boolean isMove) {

        this.present = present;
        this.line = line;
        this.adding = adding;
        this.total = total;

        this.presentOld = presentOld;
        this.addingOld = addingOld;

        this.isScore = isScore;
        this.isEat = isEat;

        this.isModification = isModification;
        this.isMove = isMove;

        // init has to follow the assignments, because it derives every pixel length and the choice
        // of chain from these fields.
        init();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing is drawn below API 21, since the float-coordinate drawRoundRect overload used
        // throughout needs API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            //画灰色线条
            canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 110), DensityUtils.dp2px(getContext(), 28),
                    DensityUtils.dp2px(getContext(), 110) + (float) line, DensityUtils.dp2px(getContext(), 36), 10, 10, paint);
            // In score mode, the coloured bar and badge are green when the added value reaches
            // present and red otherwise; the green badge sits at lengthMax and the red one at
            // lengthPresent.
            if (isScore) {
                // On the first showing the colour is decided directly from adding and present;
                // later showings use isGreen, which the animator updates keep in step with the
                // bar's movement.
                if (presentOld == 0 && addingOld == 0) {//第一次
                    if (adding >= present) {
                        paintGreen.setShader(lg1Green);
                        if (isCanImage) {
                            toGreenPicture(canvas);
                        }
                    } else {
                        paintGreen.setShader(lg1Red);
                        if (isCanImage) {
                            toRedPicture(canvas);
                        }
                    }
                } else {
                    if (isGreen) {
                        paintGreen.setShader(lg1Green);
                        if (isCanImage) {
                            toGreenPicture(canvas);
                        }
                    } else {
                        paintGreen.setShader(lg1Red);
                        if (isCanImage) {
                            toRedPicture(canvas);
                        }
                    }
                }
                //画绿色线条
                toDrawLine(canvas);
            } else {
                //画绿线条
                toDrawLine(canvas);
            }

            //蓝色小于当前位置
            if (lengthPresent < line) {
                //画蓝色线条
                if (lengthPresent < DensityUtils.dp2px(getContext(), 2)) {
                    // A blue bar shorter than 2dp is drawn 4dp tall (30 to 34dp) instead of 6dp
                    // tall (29 to 35dp), the same rule toDrawLine uses; both bars start 1dp inside
                    // the track and end 1dp past their length.
                    canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 30),
                            DensityUtils.dp2px(getContext(), 110) + lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 34), 10, 10, paintBlue);
                } else {
                    canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 29),
                            DensityUtils.dp2px(getContext(), 110) + lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), 10, 10, paintBlue);
                }
                // The square-cornered rectangle from 114dp to the same end overdraws the rounded
                // right end, so the blue bar keeps a rounded left head and gets a flat right edge;
                // it is skipped while the blue bar is 3dp or shorter.
                if(isScore){
                    //修改后显示修改后吃药原数据
                    if (isCanBlue && present != adding && lengthPresent > DensityUtils.dp2px(getContext(), 3)) {//修改后数值不相同才画蓝柱
                        canvas.drawRect(DensityUtils.dp2px(getContext(), 114), DensityUtils.dp2px(getContext(), 29),
                                DensityUtils.dp2px(getContext(), 110) + lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), paintBlue);
                    }
                } else {
                    // present < adding + present holds, in effect, when adding is greater than
                    // zero, so here the flat edge appears only when there is an added segment.
                    if (isCanBlue && present < adding + present && lengthPresent > DensityUtils.dp2px(getContext(), 3)) {//修改后数值不相同才画蓝柱
                        canvas.drawRect(DensityUtils.dp2px(getContext(), 114), DensityUtils.dp2px(getContext(), 29),
                                DensityUtils.dp2px(getContext(), 110) + lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), paintBlue);
                    }
                }

            } else {
                //画蓝线条圆角head。如果是在里面直接把全部画完;修改吃药的前数据也画出来
                canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 29),
                        DensityUtils.dp2px(getContext(), 110) + lengthPresent + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), 10, 10, paintBlue);
            }

        }
    }

    private void init() {
        viewWidth = DensityUtils.dp2px(getContext(), 8);

        //灰色底
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.blackground_gray));

        //浅蓝色底
        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);
        paintBlue.setDither(true);

        //绿色
        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);//抗锯齿
        paintGreen.setDither(true);

        //图标
        bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitMapPaint.setAntiAlias(true);//抗锯齿
        bitMapPaint.setDither(true);

        //图标上的文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setDither(true);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.w_white));

        //红色
        colousRed = new int[]{ContextCompat.getColor(getContext(), R.color.red_line), ContextCompat.getColor(getContext(), R.color.red_line), ContextCompat.getColor(getContext(), R.color.red_line_little), ContextCompat.getColor(getContext(), R.color.red_line), ContextCompat.getColor(getContext(), R.color.red_line)};
        //绿色
        colousGreen = new int[]{ContextCompat.getColor(getContext(), R.color.green_line), ContextCompat.getColor(getContext(), R.color.green_line), ContextCompat.getColor(getContext(), R.color.green_line_little), ContextCompat.getColor(getContext(), R.color.green_line), ContextCompat.getColor(getContext(), R.color.green_line)};
        //蓝色
        colousBlue = new int[]{ContextCompat.getColor(getContext(), R.color.w_blue), ContextCompat.getColor(getContext(), R.color.w_blue), ContextCompat.getColor(getContext(), R.color.w_blue_center), ContextCompat.getColor(getContext(), R.color.w_blue), ContextCompat.getColor(getContext(), R.color.w_blue)};

        //蓝色渐变
        lg1Blue = new LinearGradient((float) line, DensityUtils.dp2px(getContext(), 28), (float) line, DensityUtils.dp2px(getContext(), 36),
                colousBlue,
                null, Shader.TileMode.CLAMP);
        // The gradients run vertically from 28dp to 36dp, because the x coordinate is the same at
        // both ends. With null positions the five colours sit evenly at 28, 30, 32, 34 and 36dp,
        // so the middle colour falls on the bar's centre line at 32dp.
        paintBlue.setShader(lg1Blue);

        //绿色变化
        lg1Green = new LinearGradient((float) line, DensityUtils.dp2px(getContext(), 28), (float) line, DensityUtils.dp2px(getContext(), 36), colousGreen, null, Shader.TileMode.MIRROR);
        // paintGreen starts with the green gradient. Outside score mode nothing changes it; in
        // score mode onDraw re-selects green or red on every frame.
        paintGreen.setShader(lg1Green);

        //红色变化
        lg1Red = new LinearGradient((float) line, DensityUtils.dp2px(getContext(), 28), (float) line, DensityUtils.dp2px(getContext(), 36), colousRed, null, Shader.TileMode.MIRROR);

        // Score mode measures the added segment from adding alone, while the other mode stacks
        // adding on top of present. Any value at or above total fills the track, so for
        // non-negative values a zero total never reaches the division.
        if (isScore) {
            if (adding >= total) {
                max = line;
            } else {
                // Example: adding 60 of total 100 on a 300px track gives max = 0.6 × 300 = 180px.
                max = (double) (adding / total) * line;
            }

            if (addingOld >= total) {
                maxOld = line;
            } else {
                maxOld = (double) (addingOld / total) * line;
            }
        } else {
            // Example: present 40 plus adding 30 of total 100 on a 300px track gives max = 0.7 ×
            // 300 = 210px.
            if (present + adding >= total) {
                max = line;
            } else {
                max = (double) ((present + adding) / total) * line;
            }

            if (presentOld + addingOld >= total) {
                maxOld = line;
            } else {
                maxOld = (double) ((presentOld + addingOld) / total) * line;
            }
        }

        // presentAll is scaled the same way in both modes: present 40 of 100 on 300px gives 120px,
        // so with adding 60 in score mode the green segment spans 120px to 180px.
        if (present >= total) {
            presentAll = line;
        } else {
            presentAll = (double) (present / total) * line;
        }
        if (presentOld >= total) {
            presentAllOld = line;
        } else {
            presentAllOld = (double) (presentOld / total) * line;
        }


        // Every animator counts 0 to 40, and the update code divides by 40f to get a 0–1 fraction.
        // Step 10 of 40 moves a bar a quarter of the way from its old length to its new one. A
        // chain still running from an earlier setInit is stopped first, without its end listeners.
        for (ValueAnimator old : new ValueAnimator[]{animNose, animatorGreen, animatorOne, animatorTwo, animatorThree}) {
            old.removeAllListeners();
            old.cancel();
        }
        // Fresh animators are built on every init, so the listeners added below and in the phase
        // methods attach to new objects.
        animNose = ValueAnimator.ofInt(0, 40);
        animatorGreen = ValueAnimator.ofInt(0, 40);
        animatorOne = ValueAnimator.ofInt(0, 40);
        animatorTwo = ValueAnimator.ofInt(0, 40);
        animatorThree = ValueAnimator.ofInt(0, 40);
        animator = ValueAnimator.ofInt(0, 40);

        // Eating runs toShowGreenAnother (500ms), then toShowBlueAnother (500ms), then after a
        // 500ms pause toShowGreenAnotherEnd (500ms). Modification runs toShowBlue (1000ms), waits
        // 1000ms, then runs toShowGreenEnd (1000ms). Otherwise toShowBlue (1000ms) is followed by
        // toShowGreen (2000ms), or toShowGreen runs alone when isMove is set.
        if (isEat) {//吃药
            isCanBlue = false;
            toShowGreenAnother();
        } else if (isModification) {
            toShowBlue();//画蓝色底
        } else {
            isCanBlue = true;
            if (!isMove) {
                toShowBlue();//画蓝色底
            } else {
                toShowGreen();

            }
        }


        // The end listeners are attached after the first phase has already started; they still
        // fire because each animation ends on a later frame.
        animNose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                // The modification chain pauses 1000ms on the handler before its final green
                // phase; the plain chain goes straight on to toShowGreen.
                if (isModification) {
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            toShowGreenEnd();//绘制绿色
                        }
                    }, 1000);
                } else {
                    toShowGreen();//绘制绿色
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Ends the eating chain's first phase: turns the flat blue edge back on, then starts the
        // blue phase.
        animatorTwo.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                isCanBlue = true;
                toShowBlueAnother();//画蓝色底
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

        // Ends the eating chain's blue phase, turns the badge on, and schedules the last green
        // phase 500ms later.
        animatorOne.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                invalidate();
                isCanImage = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        toShowGreenAnotherEnd();//绘制绿色
                    }
                }, 500);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }
            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });

    }

    /**
     * 添加、减少、吃药蓝色优先动画
     */
    private void toShowBlue() {
        // The badge shows present while the blue end moves.
        numberNow = present;
        animNose.setDuration(1000);
        animNose.start();

        // Each step sets lengthPresent to presentAllOld plus step/40 of the distance to
        // presentAll; for example, moving from 60px to 120px, step 20 gives 60 + 60 × 0.5 = 90px.
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressNose = progress;
                //相加或相当于绘制当前蓝色的长度
                if (isScore) {//动画
                    if (!isModification) {//不是修改的时候，长度不大于上次最大值。即是之前位置不动，其他的曲线也不动
                        if (maxOld != 0) {//直接进来数据，第一次进入动画不是从0开始
                            lengthMax = (float) maxOld;  //添加完成后最大的值
                        }
                    }
                    //当前值大于上一次就增加；小于，就减少。
                    if (presentAll >= presentAllOld) {
                        if (addingOld < presentOld) {
                            isGreen = false;
                            //当前红色位置加上两次差的部分
                            lengthPresent = (float) presentAllOld + (float) (((presentAll - presentAllOld)) * (progressNose / 40f));
                        } else {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        }
                    } else {//当前位置比之前的小
                        if (addingOld < presentOld) {
                            isGreen = false;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        } else {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    }
                    // Assigned last, so the coloured bar ends exactly at the blue end on every
                    // step.
                    lengthMax = lengthPresent;


                } else {
                    isGreen = true;
                    if (!isModification) {//不是修改的时候，长度不大于上次最大值。即是之前位置不动，其他的曲线也不动
                        if (maxOld != 0) {//直接进来数据，第一次进入动画不是从0开始
                            lengthMax = (float) maxOld;  //添加完成后最大的值
                        }
                    }
                    // Outside score mode the blue end is clamped to line: a move from inside the
                    // track to beyond it stops at line, a move from beyond it starts at line, and
                    // when both ends are beyond it the bar stays at line.
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    } else {
                        // Example: presentAllOld 240px on a 300px line with presentAll beyond it,
                        // step 20 gives 240 + 60 × 0.5 = 270px.
                        if (presentAll > line && presentAllOld <= line) {//前半段画，后半段不画
                            lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40f));
                        } else if (presentAllOld > line && presentAll <= line) {//先不画，再画
                            lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40f));
                        } else {//都不画，后半段不动
                            lengthPresent = (float) line;
                        }
                    }
                    lengthMax = lengthPresent;
                }


                invalidate();
            }
        });
    }

    /**
     * 添加、减少、绘制绿色
     */
    private void toShowGreen() {
        // The badge switches to adding while the coloured end moves, over 2000ms.
        numberNow = adding;
        animatorGreen.setDuration(2000);
        animatorGreen.start();

        animatorGreen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    // First showing in score mode: either green grows from presentAll out to max,
                    // or, when adding is below present, the coloured end stays at presentAll while
                    // blue pulls back to max, uncovering red. Example: presentAll 120px and max
                    // 60px at step 20 give lengthPresent 90px.
                    if (presentOld == 0 && addingOld == 0) {//第一次
                        if (adding >= present) {
                            isGreen = true;
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40f));
                            lengthMax = (float) presentAll;
                        }
                    } else {
                        // Later showings pick a transition by whether addingOld and adding reach
                        // the current present. Green to green moves the green end from maxOld to
                        // max over blue fixed at presentAll. Green to red pins the coloured end at
                        // maxOld and pulls blue from maxOld down to max. Red to red keeps the red
                        // end at presentAll and moves blue from maxOld to max.
                        if (addingOld >= present && adding >= present) {//曾经绿色，还是绿色
                            if (addingOld <= adding) {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40f));
                            } else {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));

                            }
                        } else if (addingOld >= present && adding < present) {//曾经绿色，变成红色
                            isGreen = false;
                            lengthMax = (float) maxOld;
                            lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));

                        } else if (addingOld < present && adding >= present) {//曾经红色，变成绿色
                            // Red to green: blue rises from maxOld to presentAll while the green
                            // end grows from presentAll to max, both over the same 40 steps.
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40f));
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));

                        } else if (addingOld < present && adding < present) {
                            if (addingOld < adding) {
                                isGreen = false;
                                lengthMax = (float) presentAll;
                                lengthPresent = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40f));

                            } else {
                                isGreen = false;
                                lengthMax = (float) presentAll;
                                lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));

                            }
                        }

                    }

                } else {
                    // Outside score mode blue stays at presentAll, or at line if presentAll is
                    // larger, and only the green end moves.
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                    } else {
                        lengthPresent = (float) line;
                    }
                    // The first showing grows the green end from presentAll; for example, from
                    // 120px to 210px, step 20 gives 165px.
                    if (presentOld == 0 && addingOld == 0) {//第一次
                        if (max <= line) {
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                        } else {
                            lengthMax = (float) presentAll + (float) ((line - presentAll) * (progressGreen / 40f));
                        }

                    } else {
                        // A rise in adding moves the green end up, and anything else moves it
                        // down. When maxOld and max are both beyond line, lengthMax is not written
                        // and keeps its previous value.
                        if (addingOld < adding) {//增加
                            if (max <= line) {
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40f));
                            } else {
                                if (maxOld <= line) {//这种情况这次录入是大于line的
                                    lengthMax = (float) maxOld + (float) ((line - maxOld) * (progressGreen / 40f));
                                }
                            }
                        } else {//减少
                            if (maxOld <= line) {
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));
                            } else {
                                if (max <= line) {//这种情况上一次录入是大于line的
                                    lengthMax = (float) line - (float) ((line - max) * (progressGreen / 40f));
                                }
                            }

                        }

                    }
                }

                invalidate();
            }
        });
    }

    /**
     * 修改完成绘制绿色
     */
    private void toShowGreenEnd() {
        // Final phase of the modification chain, 1000ms long, started 1000ms after the blue phase
        // ends.
        numberNow = adding;
        animatorThree.setDuration(1000);
        animatorThree.start();

        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressGreen = progress;
                // Blue sits at presentAll. When max is at or above presentAll, the green end grows
                // from presentAll to max; otherwise the red end stays at presentAll while blue
                // pulls back to max.
                if (isScore) {
                    lengthPresent = (float) presentAll;
                    lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));

                    if (max >= presentAll) {
                        isGreen = true;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                    } else {
                        isGreen = false;
                        lengthMax = (float) presentAll;
                        lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40f));
                    }
                } else {
                    // Outside score mode green grows from presentAll to max; when presentAll
                    // exceeds line, both ends sit at line.
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                    } else {
                        lengthPresent = (float) line;
                        lengthMax = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * 吃药动画-蓝色优先动画
     */
    private void toShowBlueAnother() {
        // Second phase of the eating chain (500ms). It moves only the blue end; lengthMax stays
        // where toShowGreenAnother left it, at presentAll or, in the non-score case held at line,
        // at line.
        animatorOne.setDuration(500);
        animatorOne.start();

        animatorOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressNose = progress;
                if (isScore) {
                    // In score mode a rise moves blue from presentAllOld up to presentAll; a fall
                    // starts blue from maxOld, and whether addingOld still reaches the new present
                    // decides the colour.
                    if (presentAll >= presentAllOld) {
                        isGreen = true;
                        lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                    } else {
                        if (addingOld >= present) {
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressNose / 40f));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) maxOld - (float) ((maxOld - presentAll) * (progressNose / 40f));
                        }
                    }
                } else {
                    // Same clamping against line as in toShowBlue.
                    isGreen = true;
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    } else {
                        if (presentAll > line && presentAllOld <= line) {//前半段画，后半段不画
                            lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40f));
                        } else if (presentAllOld > line && presentAll <= line) {//先不画，再画
                            lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40f));
                        } else {//都不画，后半段不动
                            lengthPresent = (float) line;
                        }
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * 吃药动画-之前绿色优先动画
     */
    private void toShowGreenAnother() {
        // First phase of the eating chain: the coloured end moves to the new presentAll while blue
        // is held at an old position and the flat blue edge is off.
        numberNow = present;
        animatorTwo.setDuration(500);
        animatorTwo.start();

        animatorTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    // In both addingOld branches the outcome is the same. When present rose or
                    // stayed (presentOld <= present), green moves from maxOld to presentAll over
                    // blue held at presentAllOld. When present fell, red moves from presentAllOld
                    // down to presentAll over blue held at maxOld.
                    if (addingOld >= present) {//曾经绿色，
                        if (presentOld <= present) {
                            isGreen = true;
                            // When presentOld is zero, lengthPresent is not written, so blue keeps
                            // whatever length the view already had.
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40f));

                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40f));

                        }
                    } else {
                        if (presentOld <= present) {
                            isGreen = true;
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40f));

                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40f));

                        }
                    }
                } else {
                    // Outside score mode the green end moves from maxOld to presentAll. When
                    // presentAll exceeds line, blue is pinned at line, and so is the green end if
                    // addingOld reaches present.
                    if (presentAll <= line) {
                        isGreen = true;
                        if (presentOld != 0) {
                            lengthPresent = (float) presentAllOld;
                        }
                        if (addingOld >= present) {
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40f));
                        } else {
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40f));
                        }
                    } else {
                        isGreen = true;
                        lengthPresent = (float) line;
                        if (addingOld >= present) {
                            lengthMax = (float) line;
                        } else {
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40f));
                        }
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * 吃药完成绘制绿色
     */
    private void toShowGreenAnotherEnd() {
        // Final eating phase, 500ms, started 500ms after the blue phase. It shares animatorThree
        // with toShowGreenEnd and computes the same end state: green grows from presentAll to max,
        // or red is uncovered down to max.
        numberNow = adding;
        animatorThree.setDuration(500);
        animatorThree.start();

        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                int progress = (int) animator.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    lengthPresent = (float) presentAll;

                    if (max >= presentAll) {
                        isGreen = true;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                    } else {
                        isGreen = false;
                        lengthMax = (float) presentAll;
                        lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40f));
                    }
                } else {
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                    } else {
                        lengthPresent = (float) line;
                        lengthMax = (float) line;
                    }
                }
                invalidate();
            }
        });
    }
    /**
     * 绘制绿色
     * @param canvas 当前View画布
     */
    private void toGreenPicture(Canvas canvas) {

        // The bitmap's right edge lies 4dp past the green end (110dp + lengthMax) and its top sits
        // at 1dp.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_score_green);

        if (isScore) {
            canvas.drawBitmap(bitmap, DensityUtils.dp2px(getContext(), 110) + lengthMax - bitmap.getWidth() + (float) DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), bitMapPaint);
            StringBuffer preText = new StringBuffer();
            // String.valueOf on a double gives text such as 60.0, which subZeroAndDot turns into
            // 60 before the score suffix is appended.
            preText.append(subZeroAndDot(String.valueOf(numberNow)));
            preText.append("分");
            // The text width comes from the tight bounds of the string, and the text is centred on
            // the bitmap's horizontal middle with its baseline at 15dp.
            float textWidth = getTextBounds(preText.toString(), textPaint).width();
            canvas.drawText(preText.toString(), DensityUtils.dp2px(getContext(), 110) + lengthMax - bitmap.getWidth() / 2 - textWidth / 2f + DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 15), textPaint);


        } else {
            // The non-score branch draws the badge in the same place and the same way.
            canvas.drawBitmap(bitmap, DensityUtils.dp2px(getContext(), 110) + lengthMax - bitmap.getWidth() + (float) DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), bitMapPaint);
            StringBuffer preText = new StringBuffer();
            preText.append(subZeroAndDot(String.valueOf(numberNow)));
            preText.append("分");
            float textWidth = getTextBounds(preText.toString(), textPaint).width();
            canvas.drawText(preText.toString(), DensityUtils.dp2px(getContext(), 110) + lengthMax - bitmap.getWidth() / 2 - textWidth / 2f + DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 15), textPaint);

        }

    }
    /**
     * 绘制红色
     * @param canvas 当前View画布
     */
    private void toRedPicture(Canvas canvas) {
        // The red badge is anchored at the blue end (lengthPresent) instead of lengthMax;
        // otherwise it is laid out like toGreenPicture.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_score_red);


        if (isScore) {
            canvas.drawBitmap(bitmap, DensityUtils.dp2px(getContext(), 110) + lengthPresent - bitmap.getWidth() + (float) DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), bitMapPaint);
            StringBuffer preText = new StringBuffer();
            preText.append(subZeroAndDot(String.valueOf(numberNow)));
            preText.append("分");
            float textWidth = getTextBounds(preText.toString(), textPaint).width();
            canvas.drawText(preText.toString(), DensityUtils.dp2px(getContext(), 110) + lengthPresent - bitmap.getWidth() / 2 - textWidth / 2f + DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 15), textPaint);


        } else {
            canvas.drawBitmap(bitmap, DensityUtils.dp2px(getContext(), 110) + lengthPresent - bitmap.getWidth() + (float) DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 1), bitMapPaint);
            StringBuffer preText = new StringBuffer();
            preText.append(subZeroAndDot(String.valueOf(numberNow)));
            preText.append("分");
            float textWidth = getTextBounds(preText.toString(), textPaint).width();
            canvas.drawText(preText.toString(), DensityUtils.dp2px(getContext(), 110) + lengthPresent - bitmap.getWidth() / 2 - textWidth / 2f + DensityUtils.dp2px(getContext(), 4), DensityUtils.dp2px(getContext(), 15), textPaint);

        }

    }
    /**
     * 绘制当前追加的绿色
     * @param canvas 当前View画布
     */
    private void toDrawLine(Canvas canvas) {
        //画绿色线条
        if (lengthMax < line) {
            // Same 2dp rule as the blue bar: a very short coloured bar is drawn 4dp tall.
            if (lengthMax < DensityUtils.dp2px(getContext(), 2)) {
                canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 30),
                        DensityUtils.dp2px(getContext(), 110) + lengthMax + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 34), 10, 10, paintGreen);
            } else {
                canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 29),
                        DensityUtils.dp2px(getContext(), 110) + lengthMax + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), 10, 10, paintGreen);
            }
        } else {
            // Once lengthMax reaches line, the bar is drawn full height and ends wherever
            // lengthMax puts it, since no clamping happens here.
            canvas.drawRoundRect(DensityUtils.dp2px(getContext(), 111), DensityUtils.dp2px(getContext(), 29),
                    DensityUtils.dp2px(getContext(), 110) + lengthMax + DensityUtils.dp2px(getContext(), 1), DensityUtils.dp2px(getContext(), 35), 10, 10, paintGreen);
        }
    }

    /**
     * 获取 小数点0舍
     */
    public String subZeroAndDot(String str) {
        // Only strings with a dot after the first character are trimmed, so strings without a dot
        // pass through unchanged.
        if (str.indexOf(".") > 0) {     //如果字符串包含小数点
            // The reluctant 0+? still has to reach the end anchor, so the whole run of trailing
            // zeros is removed: 12.500 becomes 12.5, and 60.0 becomes 60. and then 60 on the next
            // line.
            str = str.replaceAll("0+?$", "");      //去掉多余的0
            str = str.replaceAll("[.]$", "");      //如最后一位是.则去掉
        }
        return str;
    }
    private Rect getTextBounds(String text, Paint textPaint) {
        // Tight pixel bounds of the whole string in the given paint.
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        return rect;
    }

    /**
     * Used only for postDelayed. The no-argument Handler binds to the looper of the thread that
     * constructs the view, so delayed phases start on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
        }
    };
}
