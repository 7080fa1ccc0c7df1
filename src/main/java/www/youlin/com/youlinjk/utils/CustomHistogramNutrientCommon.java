/*
 * Draws a horizontal intake bar for the nutrient screen and animates it from an old state to a new
 * state as soon as it is constructed. The constructor stores the old and new amounts, and init
 * turns them into pixel lengths scaled against total and capped at line, then starts one of two
 * animator chains whose end listeners start each next phase. Every animator counts 0 to 40, and
 * its update listener interpolates lengthPresent (blue end) and lengthMax (green end) and calls
 * invalidate. onDraw paints the gray background, then green, then blue on top, so green shows only
 * where it reaches past blue.
 */
package www.youlin.com.youlinjk.utils;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * Description: 日常摄入柱状图（natrient页面的）
 */
public class CustomHistogramNutrientCommon extends View {
    private Context mContext;// 上下文环境
    protected int viewWidth = 0;// view的长度
    private Paint paint;// 背景画笔
    private Paint paintBlue;// 蓝色画笔
    private Paint paintGreen;// 绿色画笔
    private Paint bitMapPaint;// 位图画笔
    private Paint textPaint;// 字体画笔
    /**
     * All five animators created in these fields are replaced in init by ValueAnimator.ofInt(0,
     * 40) instances before any of them is started.
     */
    private ValueAnimator animNose = new ValueAnimator();// 鼻子动画
    private ValueAnimator animatorGreen = new ValueAnimator();// 绿色动画
    /**
     * Current value (0 to 40) of the blue phases; dividing by 40f gives the fraction of the move
     * already done.
     */
    private float progressNose = 0;// 鼻子的进度
    /**
     * Current value (0 to 40) of the green phases, used the same way as progressNose.
     */
    private float progressGreen = 0;// 绿色的进度

    /**
     * Right end of the green bar in pixels; toDrawLine draws from 1 dp to this value plus 1 dp. It
     * starts at 0, so green has zero width until an animation writes it.
     */
    private float lengthMax = 0;// 最右边的最大长度
    /**
     * Right end of the blue bar in pixels; it starts at 0, so blue has zero width until an
     * animation writes it.
     */
    private float lengthPresent = 0;// 最右边的蓝色（当前）长度
    private boolean isEat = false;// 是否是加餐
    /**
     * Only gates the square-cornered blue extension in onDraw; the rounded blue rect is drawn
     * either way.
     */
    private boolean isCanBlue = true;// 是否需要显示蓝色

    /**
     * Chooses the animation chain in init and, in toShowBlue, keeps lengthMax from being preset to
     * maxOld.
     */
    private boolean isModification = false;// 是否是修改，加餐

    /**
     * Phases of the extra-meal chain: animatorTwo runs toShowGreenAnother, animatorOne runs
     * toShowBlueAnother, and animatorThree runs the closing phase, which toShowGreenEnd also uses;
     * init starts only one chain, so a view reaches only one of the two closing phases.
     */
    private ValueAnimator animatorOne = new ValueAnimator();
    private ValueAnimator animatorTwo = new ValueAnimator();
    private ValueAnimator animatorThree = new ValueAnimator();

    /**
     * Set by each animation step from how the old and new amounts compare; onDraw reads it in
     * score mode when old values are present.
     */
    private boolean isGreen = true;// 是否是画绿色线


    /**
     * present and adding are the new intake and meal amounts, and presentOld and addingOld are the
     * amounts the bar animates from; total is the amount that fills the whole width, and line is
     * that width in pixels.
     */
    public CustomHistogramNutrientCommon(Context context, double present, double adding, double total, double presentOld, double addingOld, double line, boolean isScore, boolean isEat, boolean isModification) {
        super(context);
        this.mContext = context;
        this.present = present;// 之前的摄入量
        this.line = line;// 柱状图的最大宽度
        this.adding = adding;// 需要添加的饭的量
        this.total = total;// 总摄入量
        this.presentOld = presentOld;// 之前的摄入量
        this.addingOld = addingOld;// 需要添加的饭的量
        this.isScore = isScore;// 是否是分数
        this.isEat = isEat;// 是否是加餐
        this.isModification = isModification;// 是否是修改加餐
        // init must run after the assignments because it scales these amounts; it also starts the
        // first animator, so the bar begins animating at construction rather than when it is
        // shown.
        init();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The drawRoundRect overload with float coordinates exists only from API 21, so on older
        // devices nothing is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //背景
            canvas.drawRoundRect(0, DensityUtils.dp2px(mContext, 0), (float) line, DensityUtils.dp2px(mContext, 6), 10, 10, paint);
            //画边线
            if (isScore) {
                // On first display (no old values) the green color is reapplied only when the meal
                // amount is at least the intake; otherwise isGreen, set by the animations,
                // decides.
                if (presentOld == 0 && addingOld == 0) {
                    if (adding >= present) {
                        paintGreen.setColor(ContextCompat.getColor(mContext, R.color.green_line));
                    }
                } else {
                    if (isGreen) {
                        paintGreen.setColor(ContextCompat.getColor(mContext, R.color.green_line));
                    }
                }
                toDrawLine(canvas);
            } else {
                toDrawLine(canvas);
            }
            //画范围
            if (lengthPresent < line) {
                // Blue is drawn after green, so it covers green up to lengthPresent, and only the
                // green between lengthPresent and lengthMax stays visible.
                canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), (float) (lengthPresent + DensityUtils.dp2px(mContext, 1)), DensityUtils.dp2px(mContext, 5), 10, 10, paintBlue);
                if (isScore) {
                    //画出当前应该有的需要添加的饭的高度。
                    if (isCanBlue && present != adding && lengthPresent > DensityUtils.dp2px(mContext, 3)) {
                        // This draws a square-cornered rect from 4 dp to the blue end, so the left
                        // end stays rounded while the right end is squared. It is skipped during
                        // the first phase of the extra-meal chain (isCanBlue false) and when
                        // lengthPresent is 3 dp or less.
                        canvas.drawRect((float) DensityUtils.dp2px(mContext, 4), (float) DensityUtils.dp2px(mContext, 1), (float) (lengthPresent + DensityUtils.dp2px(mContext, 1)), (float) DensityUtils.dp2px(mContext, 5), paintBlue);
                    }
                } else {
                    //画出当前应该有的需要添加的饭的高度。
                    if (isCanBlue && present < present + adding && lengthPresent > DensityUtils.dp2px(mContext, 3)) {
                        // For finite values this condition reduces to adding being positive, so
                        // with a zero meal amount the blue keeps both rounded ends.
                        canvas.drawRect((float) DensityUtils.dp2px(mContext, 4), (float) DensityUtils.dp2px(mContext, 1), (float) (lengthPresent + DensityUtils.dp2px(mContext, 1)), (float) DensityUtils.dp2px(mContext, 5), paintBlue);
                    }
                }
            } else {
                // Once blue reaches the full width only the rounded rect is drawn, so its right
                // end stays rounded like the background.
                canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), (float) (lengthPresent + DensityUtils.dp2px(mContext, 1)), DensityUtils.dp2px(mContext, 5), 10, 10, paintBlue);
            }
        }
    }


    /**
     * Pixel length of present, capped at line; the end point of the blue animations.
     */
    private double presentAll;// 一共需要的值(蓝色)
    /**
     * Pixel length of presentOld, capped at line; the start point of the blue animations.
     */
    private double presentAllOld;// 一共需要的值

    private double present;// 之前的摄入量
    private double adding;// 需要添加的饭的量
    private double total;// 总摄入量
    private double presentOld;// 之前的摄入量
    private double addingOld;// 需要添加的饭的量

    private double line;// 柱状图的最大宽度

    /**
     * Pixel target of the green bar: from adding alone in score mode and from present plus adding
     * otherwise, capped at line.
     */
    private double max;// 一共了
    /**
     * Same as max but built from the old amounts; the start point of most green moves.
     */
    private double maxOld;// 一共了

    /**
     * Switches between score mode, where the meal amount is compared against the intake, and sum
     * mode, where green marks intake plus meal.
     */
    private boolean isScore;// 是否是分数


    /**
     * 初始化
     */
    private void init() {
        viewWidth = DensityUtils.dp2px(mContext, 6);

        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setDither(true);// 防抖动
        paint.setColor(ContextCompat.getColor(mContext, R.color.blackground_gray));

        paintBlue = new Paint();
        paintBlue.setAntiAlias(true);// 抗锯齿
        paintBlue.setDither(true);// 防抖动

        paintGreen = new Paint();
        paintGreen.setAntiAlias(true);// 抗锯齿
        paintGreen.setDither(true);// 防抖动

        bitMapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitMapPaint.setAntiAlias(true);
        bitMapPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);// 设定是否使用图像抖动处理，会使绘制出来的图片颜色更加平滑和饱满，图像更加清晰
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 12));
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.w_white));

        paintBlue.setColor(ContextCompat.getColor(mContext, R.color.w_blue));

        paintGreen.setColor(ContextCompat.getColor(mContext, R.color.green_line));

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

        // With the numbers above, present 100 gives presentAll 300; an intake at or above total
        // fills the whole width.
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

        // Every phase counts 0 to 40 and divides by 40f, so only setDuration differs between
        // phases.
        animNose = ValueAnimator.ofInt(0, 40);
        animatorGreen = ValueAnimator.ofInt(0, 40);

        animatorOne = ValueAnimator.ofInt(0, 40);
        animatorTwo = ValueAnimator.ofInt(0, 40);
        animatorThree = ValueAnimator.ofInt(0, 40);

        // Extra meal: green phase, then blue phase, then closing green, each 500 ms. Otherwise the
        // blue phase runs first for 1000 ms and is followed by toShowGreenEnd for a modification
        // (1000 ms) or toShowGreen (2000 ms).
        if (isEat) {
            // Hides the square blue extension until animatorTwo ends.
            isCanBlue = false;
            toShowGreenAnother();
        } else if (isModification) {
            toShowBlue();
        } else {
            isCanBlue = true;
            toShowBlue();
        }

        // These end listeners chain the phases; without them the bar would stop after the first
        // animation.
        animNose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
                if (isModification) {
                    toShowGreenEnd();
                } else {
                    toShowGreen();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorTwo.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
                // Turns the square blue extension back on before the blue phase of the extra-meal
                // chain starts.
                isCanBlue = true;
                toShowBlueAnother();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        animatorOne.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
                toShowGreenAnotherEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * 蓝色画线
     */
    private void toShowBlue() {
        // Moves the blue end from presentAllOld to presentAll over 1000 ms; for example, 200 to
        // 300 px is at 250 px when the animator reaches 20.
        animNose.setDuration(1000);
        animNose.start();
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressNose = progress;
                if (isScore) {
                    // Holds green at the old meal extent while blue moves. On first display
                    // (maxOld 0) and for a modification lengthMax stays 0, so green stays hidden
                    // until the next phase.
                    if (!isModification && maxOld != 0) {
                        lengthMax = (float) maxOld;
                    }
                    if (presentAll >= presentAllOld) {
                        // Both branches move blue the same way; they differ only in isGreen, which
                        // records whether the old meal amount was below the old intake.
                        if (addingOld < presentOld) {
                            isGreen = false;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        } else {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        }
                    } else {
                        if (addingOld < presentOld) {
                            isGreen = false;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        } else {
                            isGreen = true;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    }
                } else {
                    isGreen = true;
                    if (!isModification && maxOld != 0) {
                        lengthMax = (float) maxOld;
                    }
                    // The branches clamp whichever endpoint exceeds line to line; when both exceed
                    // it, blue stays at full width.
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    } else if (presentAll > line && presentAllOld <= line) {
                        lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40f));
                    } else if (presentAllOld > line && presentAll <= line) {
                        lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40f));
                    } else {
                        lengthPresent = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * 开始显示绿色
     */
    private void toShowGreen() {
        // Follows toShowBlue when not modifying, over 2000 ms. In score mode blue ends at max when
        // the new meal amount is below present and at presentAll otherwise, and green covers the
        // gap between the two.
        animatorGreen.setDuration(2000);
        animatorGreen.start();
        animatorGreen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    // First display: green grows from 0 to max if the meal covers the intake;
                    // otherwise green is held at presentAll and blue shrinks to max. Example:
                    // presentAll 200 and max 120 put blue at 160 when the animator reaches 20.
                    if (presentOld == 0 && addingOld == 0) {
                        if (adding >= present) {
                            isGreen = true;
                            lengthMax = (float) (max * (progressGreen / 40f));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40f));
                            lengthMax = (float) (presentAll);
                        }
                    } else {
                        // Meal amount stays at or above the intake: blue rests at presentAll and
                        // green slides from maxOld to max.
                        if (addingOld >= present && adding >= present) {
                            if (addingOld <= adding) {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40f));
                            } else {
                                isGreen = true;
                                lengthPresent = (float) presentAll;
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));
                            }

                        } else if (addingOld >= present && adding < present) {
                            // Meal drops below the intake: green is held at maxOld while blue
                            // shrinks from maxOld to max, leaving a green strip from max to
                            // maxOld.
                            isGreen = false;
                            lengthMax = (float) maxOld;
                            lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));
                        } else if (addingOld < present && adding >= present) {
                            // Meal rises past the intake: blue grows from maxOld to presentAll
                            // while green grows from presentAll to max.
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40f));
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                        } else if (addingOld < present && adding < present) {
                            // Meal stays below the intake: green is held at presentAll and blue
                            // moves from maxOld to max; both branches compute the same position.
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
                    // Sum mode: blue rests at presentAll (clamped to line) and only green moves.
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                    } else {
                        lengthPresent = (float) line;
                    }
                    // First display grows green from 0; otherwise green moves from maxOld to max,
                    // with line as the clamp for whichever endpoint exceeds it.
                    if (presentOld == 0 && addingOld == 0) {
                        if (max <= line) {
                            lengthMax = (float) (max * (progressGreen / 40f));
                        } else {
                            lengthMax = (float) (line * (progressGreen / 40f));
                        }
                    } else {
                        if (addingOld < adding) {
                            if (max <= line) {
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40f));
                            } else if (maxOld <= line) {
                                lengthMax = (float) maxOld + (float) ((line - maxOld) * (progressGreen / 40f));

                            }
                        } else {
                            if (maxOld <= line) {
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40f));
                            } else if (max <= line) {
                                lengthMax = (float) line - (float) ((line - max) * (progressGreen / 40f));
                            }
                        }
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * 绿色结束显示
     */
    private void toShowGreenEnd() {
        // Closing phase for a modification, 1000 ms. toShowBlue left lengthMax at 0 here, so green
        // starts hidden under blue at presentAll and grows out of it.
        animatorThree.setDuration(1000);
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    lengthPresent = (float) presentAll;
                    lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40f));
                    // Example: presentAll 200 and max 260 put green at 230 when the animator
                    // reaches 20; with max 150 instead, blue shrinks to 150 and the 50 px left
                    // behind shows green.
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
                    // Sum mode: green grows from presentAll to max; when presentAll exceeds line
                    // both ends pin at full width.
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
     * 蓝色开始显示
     */
    private void toShowBlueAnother() {
        // Second extra-meal phase, 500 ms, after toShowGreenAnother has brought green to
        // presentAll; it moves blue to presentAll.
        animatorOne.setDuration(500);
        animatorOne.start();
        animatorOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressNose = progress;
                if (isScore) {
                    // When the intake did not shrink, blue starts from presentAllOld; when it
                    // shrank, blue starts from maxOld, and the inner branches differ only in
                    // isGreen.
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
                    // Sum mode uses the same clamped interpolation as toShowBlue.
                    isGreen = true;
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40f));
                        }
                    } else if (presentAll > line && presentAllOld <= line) {
                        lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40f));
                    } else if (presentAllOld > line && presentAll <= line) {
                        lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40f));
                    } else {
                        lengthPresent = (float) line;
                    }
                }
                invalidate();
            }
        });
    }


    /**
     * 开始显示绿色  加餐
     */
    private void toShowGreenAnother() {
        // First extra-meal phase, 500 ms, run while isCanBlue is false; in score mode green always
        // ends at presentAll.
        animatorTwo.setDuration(500);
        animatorTwo.start();
        animatorTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    // Both outer branches act alike: when the intake grew, blue sits at
                    // presentAllOld and green slides from maxOld; otherwise blue sits at maxOld
                    // and green slides from presentAllOld.
                    if (addingOld >= present) {
                        if (presentOld < present) {
                            isGreen = true;
                            // A presentOld of 0 leaves lengthPresent at its initial 0, so no blue
                            // shows during this phase.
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
                        if (presentOld < present) {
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
                    // Sum mode: green moves from maxOld to presentAll; in the over-line case it
                    // stays at line when the old meal amount covers the intake.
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
     * 绿色结束显示 加餐
     */
    private void toShowGreenAnotherEnd() {
        // Final extra-meal phase, 500 ms, on the shared animatorThree; it takes green from
        // presentAll out to max.
        animatorThree.setDuration(500);
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                progressGreen = progress;
                if (isScore) {
                    // Blue is fixed at presentAll while green grows toward max. If max is below
                    // presentAll, green stays at presentAll and blue shrinks to max instead.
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
                    // Sum mode example: presentAll 300 and max 450 put green at 375 when the
                    // animator reaches 20; when presentAll exceeds line both ends pin there.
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
     * 画边线
     */
    private void toDrawLine(Canvas canvas) {
        // Green spans from 1 dp to lengthMax plus 1 dp and from y 1 dp to 5 dp, inside the 6 dp
        // gray background, with corner radius 10 px.
        if (lengthMax < line) {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), (float) (lengthMax + DensityUtils.dp2px(mContext, 1)), DensityUtils.dp2px(mContext, 5), 10, 10, paintGreen);
        } else {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), (float) (lengthMax + DensityUtils.dp2px(mContext, 1)), DensityUtils.dp2px(mContext, 5), 10, 10, paintGreen);
        }
    }

    /**
     * 去掉double小数点后的0
     */
    public String subZeroAndDot(String s) {
        // The dot check keeps integers such as "100" intact; a string with no dot, or with the dot
        // at index 0, is returned unchanged.
        if (s.indexOf(".") > 0) {
            // Anchored at the end, the pattern removes the whole run of trailing zeros: "12.500"
            // becomes "12.5" and "3.0" becomes "3.".
            s = s.replaceAll("0+?$", "");//去掉多余的0
            // A dot left at the end is then dropped, so "3." becomes "3".
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
