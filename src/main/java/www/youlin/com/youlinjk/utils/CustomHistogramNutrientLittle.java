/*
 * Draws a small animated horizontal score bar. It has a gray track, a green or red gradient bar
 * with a marker bitmap and a "value分" label at its end, and a blue bar drawn on top. The
 * constructor takes every input and calls init(), which turns each value into a pixel length
 * (value / total × line, capped at line) and starts one chain of ValueAnimators chosen by isEat,
 * isModification and isMove. Each update listener moves the shared fields lengthMax and
 * lengthPresent between old and new positions, sets isGreen, and calls invalidate() so onDraw()
 * repaints from those fields. End listeners start the next step, some after a 1000 ms delay posted
 * on handler.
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
import android.view.View;

import www.youlin.com.youlinjk.R;

/**
 * Configured only through the constructor; no shown member changes the inputs afterwards, so
 * showing a different set of values takes a new instance.
 */
public class CustomHistogramNutrientLittle extends View {

    private Context mContext;

    protected int viewWidth = 0;
    private Paint paint;
    private Paint paintBlue;
    private Paint paintGreen;
    private Paint bitMapPaint;
    private Paint textPaint;
    private LinearGradient lg1Red;
    private LinearGradient lg1Green;
    private LinearGradient lg1Blue;
    /**
     * Placeholders only: init() replaces every one of these with ValueAnimator.ofInt(0, 40) before
     * any listener is added or any animation starts.
     */
    private ValueAnimator animNose = new ValueAnimator();
    private ValueAnimator animatorGreen = new ValueAnimator();
    private ValueAnimator animatorOne = new ValueAnimator();
    private ValueAnimator animatorTwo = new ValueAnimator();
    private ValueAnimator animatorThree = new ValueAnimator();
    private ValueAnimator animator = new ValueAnimator();
    private int[] colousRed;
    private int[] colousGreen;
    private int[] colousBlue;
    private double present;//这次呈现
    /**
     * Pixel length of the gray track; it is added directly to the 110dp start offset, and every
     * computed length is scaled into 0..line.
     */
    private double line;//等于podu
    private double adding;//本次分数
    private double total;//总数
    /**
     * The *Old values describe the previous result; presentOld = 0 together with addingOld = 0
     * means there is none, and several branches test exactly that pair.
     */
    private double presentOld;//呈现上一次
    private double addingOld;//旧的分数
    /**
     * presentAll, presentAllOld, max and maxOld are pixel lengths computed once in init() and
     * afterwards only read by the animation steps.
     */
    private double presentAll;//这一次呈现的位子
    private double presentAllOld;//旧的呈现的位子
    private double maxOld;//旧的最大
    private double max;//当前最大
    /**
     * Step copied from the running animator, 0 to 40; dividing by 40 gives the fraction of the
     * current move that is done.
     */
    private float progressGreen = 0;//绿色
    private float progressNose = 0;//蓝色
    /**
     * Lengths in pixels measured from the 110dp origin that onDraw() reads: lengthMax sizes the
     * colored bar and places the green marker, lengthPresent sizes the blue bar and places the red
     * marker.
     */
    private float lengthMax = 0;//当前最大位子
    private float lengthPresent = 0;//当前呈现位子
    private boolean isEat = false;//是否在吃
    /**
     * Gates only the small square patch over the blue bar's right end; the rounded blue bar itself
     * is drawn regardless. The eat chain clears it during the green move and sets it again before
     * the blue move.
     */
    private boolean isCanBlue = true;//是否显示蓝色
    private boolean isModification = false;//是否是修改数据
    /**
     * Gates both marker bitmaps and their labels in onDraw().
     */
    private boolean isCanImage = true;//是否显示图片
    /**
     * Once old data exists, onDraw() picks the green or red shader and marker from this flag,
     * which the animation steps set.
     */
    private boolean isGreen = true;//是否是绿色
    private boolean isScore = false;//是否显示在刻度尺上
    private boolean isMove = false;//是否是拖动
    /**
     * Number printed on the marker; each step that sets it does so before starting its animator,
     * switching between present and adding.
     */
    private double numberNow = 0;

    /**
     * Stores all inputs and calls init(), which starts the first animator at once, so the view
     * begins animating as soon as it is built.
     */
    public CustomHistogramNutrientLittle(Context context, double present, double adding, double total, double presentOld
            , double addingOld, double line, boolean isScore, boolean isEat, boolean isModification, boolean isMove) {
        super(context);
        this.mContext = context;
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
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Everything, the track included, is drawn only on API 21 and above, the level that added
        // the float-coordinate drawRoundRect overload; below it the view paints nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            // Gray track from x = 110dp to 110dp + line and y 28dp to 36dp; the colored bars drawn
            // later are inset 1dp at top, bottom and left, and reach 1dp past their own length on
            // the right.
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 110), DensityUtils.dp2px(mContext, 28), DensityUtils.dp2px(mContext, 110) + (float) line, DensityUtils.dp2px(mContext, 36), 10, 10, paint);
            if (isScore) {//如果显示在尺子上
                // Without old data the colour follows the inputs directly: present = 40 with
                // adding = 70 is green, with adding = 30 it is red. The green marker follows
                // lengthMax, the red one lengthPresent.
                if (presentOld == 0 && addingOld == 0) {//如果无数据
                    if (adding >= present) {//如果本次添加量大于现有的量
                        paintGreen.setShader(lg1Green);
                        if (isCanImage == true) {
                            toGreenPicture(canvas);//进入绿色线
                        }
                    } else {
                        paintGreen.setShader(lg1Red);
                        if (isCanImage == true) {
                            toRedPicture(canvas);//进入红色线
                        }
                    }
                } else {//如果有数据
                    // With old data the running animation step decides the colour through isGreen.
                    if (isGreen == true) {//如果是绿色进入
                        paintGreen.setShader(lg1Green);
                        if (isCanImage == true) {
                            toGreenPicture(canvas);
                        }
                    } else {//如果是红色进入
                        paintGreen.setShader(lg1Red);
                        if (isCanImage == true) {
                            toRedPicture(canvas);
                        }
                    }
                }
                // The colored bar is painted after the marker and before the blue bar, so the blue
                // bar covers its first lengthPresent pixels and only the part beyond shows.
                toDrawLine(canvas);
            } else {
                toDrawLine(canvas);//绿色线不在尺子上
            }
            // While the blue bar is shorter than the track, a square patch may be added over its
            // right end so it meets the colored bar with a flat edge.
            if (lengthPresent < line) {
                canvas.drawRoundRect(DensityUtils.dp2px(mContext, 111), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthPresent + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), 10, 10, paintBlue);//蓝色线
                if (isScore == true) {//蓝色线显示在尺子上
                    // The square rect starts at 114dp, 3dp right of the bar's 111dp start, so it
                    // only squares off the rounded right end of the blue bar. Below 3dp of width
                    // its left edge would pass its right edge, hence the lengthPresent check.
                    if (isCanBlue && present != adding && lengthPresent > DensityUtils.dp2px(mContext, 3)) {
                        canvas.drawRect(DensityUtils.dp2px(mContext, 114), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthPresent + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), paintBlue);
                    }//当本次添加的量等于现有的量或者小于3dp不画蓝色线的剩余四角
                } else {//蓝色线不显示在尺子上
                    // Outside score mode this holds only when adding is positive, since present <
                    // adding + present reduces to adding > 0; present = 40 with adding = 0 keeps
                    // the rounded end.
                    if (isCanBlue && present < adding + present && lengthPresent > DensityUtils.dp2px(mContext, 3)) {
                        canvas.drawRect(DensityUtils.dp2px(mContext, 114), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthPresent + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), paintBlue);
                    }
                }
            } else {
                // At or past the full length the blue bar is drawn rounded over the whole track
                // and no patch is added.
                canvas.drawRoundRect(DensityUtils.dp2px(mContext, 111), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthPresent + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), 10, 10, paintBlue);
            }
        }
    }

    /**
     * Builds the paints and shaders, converts the values to pixel lengths, then starts the first
     * animator and attaches the end listeners that chain the later steps; all of this runs from
     * the constructor.
     */
    private void init() {
        viewWidth = DensityUtils.dp2px(mContext, 8);
        // 实例化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ContextCompat.getColor(mContext, R.color.blackground_gray));
        // paintBlue and paintGreen get their colour only from the shaders set on them below.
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
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 12));
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.w_white));

        // Five stops spread evenly (positions are null) with a different colour at the middle
        // stop, so each bar shades from its edges toward its centre line.
        colousRed = new int[]{ContextCompat.getColor(mContext, R.color.red_line), ContextCompat.getColor(mContext, R.color.red_line), ContextCompat.getColor(mContext, R.color.red_line_little), ContextCompat.getColor(mContext, R.color.red_line), ContextCompat.getColor(mContext, R.color.red_line)};
        colousGreen = new int[]{ContextCompat.getColor(mContext, R.color.green_line), ContextCompat.getColor(mContext, R.color.green_line), ContextCompat.getColor(mContext, R.color.green_line_little), ContextCompat.getColor(mContext, R.color.green_line), ContextCompat.getColor(mContext, R.color.green_line)};
        colousBlue = new int[]{ContextCompat.getColor(mContext, R.color.w_blue), ContextCompat.getColor(mContext, R.color.w_blue), ContextCompat.getColor(mContext, R.color.w_blue_center), ContextCompat.getColor(mContext, R.color.w_blue), ContextCompat.getColor(mContext, R.color.w_blue)};

        // Start and end x are both line, so each gradient runs purely vertically from 28dp to
        // 36dp, covering the 29dp to 35dp bars; blue clamps outside that span, green and red
        // mirror.
        lg1Blue = new LinearGradient((float) line, DensityUtils.dp2px(mContext, 28), (float) line, DensityUtils.dp2px(mContext, 36), colousBlue, null, Shader.TileMode.CLAMP);
        paintBlue.setShader(lg1Blue);
        lg1Green = new LinearGradient((float) line, DensityUtils.dp2px(mContext, 28), (float) line, DensityUtils.dp2px(mContext, 36), colousGreen, null, Shader.TileMode.MIRROR);
        paintGreen.setShader(lg1Green);
        lg1Red = new LinearGradient((float) line, DensityUtils.dp2px(mContext, 28), (float) line, DensityUtils.dp2px(mContext, 36), colousRed, null, Shader.TileMode.MIRROR);
        // Score mode scales adding alone, so the green end marks the new score; otherwise it
        // scales present + adding, stacking green after blue. Example: total = 100, line = 300 px,
        // present = 40, adding = 70 gives max = 210 in score mode, and max = 300 otherwise because
        // 110 ≥ 100.
        if (isScore == true) {//是否显示在尺子上
            if (adding >= this.total) {
                max = line;
            } else {
                max = (adding / this.total) * line;
            }
            if (addingOld >= this.total) {
                maxOld = line;
            } else {
                maxOld = (addingOld / this.total) * line;
            }
        } else {
            if (present + adding >= this.total) {
                max = line;
            } else {
                max = ((present + adding) / this.total) * line;
            }
            if (presentOld + addingOld >= this.total) {
                maxOld = line;
            } else {
                maxOld = ((presentOld + addingOld) / this.total) * line;
            }
        }
        // presentAll is where the blue bar ends; with the values above it is 40 / 100 × 300 = 120
        // px. Any value at or above total maps to the full track.
        if (present >= this.total) {
            presentAll = line;
        } else {
            presentAll = (present / this.total) * line;
        }
        if (presentOld >= this.total) {
            presentAllOld = line;
        } else {
            presentAllOld = (presentOld / this.total) * line;
        }
        // Every step counts 0 to 40, so step 20 of a move from 60 px to 120 px lands at 60 + 60 ×
        // 0.5 = 90 px.
        animNose = ValueAnimator.ofInt(0, 40);
        animatorGreen = ValueAnimator.ofInt(0, 40);
        animatorOne = ValueAnimator.ofInt(0, 40);
        animatorTwo = ValueAnimator.ofInt(0, 40);
        animatorThree = ValueAnimator.ofInt(0, 40);
        animator = ValueAnimator.ofInt(0, 40);
        // Eating runs toShowGreenAnother, toShowBlueAnother, then toShowGreenAnotherEnd after 1000
        // ms. Modifying runs toShowBlue, then toShowGreenEnd after 1000 ms. A first add runs
        // toShowBlue then toShowGreen, or toShowGreen alone when dragged.
        if (isEat == true) {//是否是在吃
            isCanBlue = false;
            toShowGreenAnother();
        } else {
            if (isModification == true) {//如果在修改
                toShowBlue();
            } else {//如果是第一次添加
                isCanBlue = true;
                if (isMove == false) {//如果不是拖动
                    toShowBlue();
                } else {//如果是拖动
                    toShowGreen();
                }
            }
        }
        // Added after toShowBlue() has started animNose; the 1000 ms run ends on a later frame, so
        // this listener still receives its end.
        animNose.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Repaints the last frame of the blue move before the next step takes over the
                // shared lengths.
                invalidate();
                // Modify mode pauses 1000 ms before the final green move; a first add without
                // dragging starts the green move at once.
                if (isModification == true) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            toShowGreenEnd();
                        }
                    }, 1000);
                } else {
                    toShowGreen();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // When the eat chain's green move ends, the square patch is allowed again and the blue bar
        // starts moving.
        animatorTwo.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
                isCanBlue = true;
                toShowBlueAnother();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        // After the eat chain's blue move, markers are enabled and the final green move starts
        // 1000 ms later.
        animatorOne.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                invalidate();
                isCanImage = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        toShowGreenAnotherEnd();
                    }
                }, 1000);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
    }

    /**
     * Used only to post the delayed Runnables above; the no-argument constructor binds it to the
     * looper of the thread that builds the view, and handleMessage has nothing to handle.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Over 1000 ms moves the blue end from presentAllOld to presentAll while the marker shows
     * present. Each update also sets lengthMax to lengthPresent, so the colored bar hides under
     * the blue one and the green marker rides on the blue end.
     */
    private void toShowBlue() {//蓝色分数进度条
        numberNow = present;
        animNose.setDuration(1000);
        animNose.start();
        animNose.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressNose = number;
                if (isScore == true) {//判断是否在尺子上
                    if (isModification == false) {//如果不是改变分数 蓝色线不是首尾相连的
                        if (maxOld != 0) {
                            lengthMax = (float) maxOld;
                        }
                    }
                    // Both directions interpolate between the same two points; only isGreen
                    // differs, turning red when the previous adding was below the previous
                    // present, e.g. addingOld = 30 with presentOld = 50.
                    if (presentAll >= presentAllOld) {//当这一次分数比之前大
                        if (addingOld < presentOld) {//上一次分数小于上一次呈现
                            isGreen = false;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40.0f));
                        } else {//上一次分数不小于上一次呈现
                            isGreen = true;
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40.0f));
                        }
                    } else {
                        if (addingOld < presentOld) {
                            isGreen = false;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40.0f));
                        } else {//上一次分数不小于上一次呈现
                            isGreen = true;
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40.0f));
                        }
                    }
                    lengthMax = lengthPresent;
                } else {//不显示在进度条上的算法 这是当前进度显示的位子
                    // Off the score scale the blue end moves the same way from presentAllOld to
                    // presentAll, always in green.
                    isGreen = true;
                    if (isModification == false) {
                        if (maxOld != 0) {
                            lengthMax = (float) maxOld;
                        }
                    }
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40.0f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40.0f));
                        }
                    } else {
                        if (presentAll > line && presentAllOld <= line) {
                            lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40.0f));
                        } else if (presentAllOld > line && presentAll <= line) {
                            lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40.0f));
                        } else {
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
     * Over 2000 ms with the marker showing adding. If adding ≥ present, it is green and lengthMax
     * ends at max. Otherwise it is red: lengthPresent ends at max while the colored bar holds at
     * presentAll or maxOld, exposing red between them.
     */
    private void toShowGreen() {
        numberNow = adding;
        animatorGreen.setDuration(2000);
        animatorGreen.start();
        animatorGreen.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//绿色动画
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressGreen = number;
                if (isScore == true) {
                    // No old data: green grows from the blue end to max. Red instead shrinks the
                    // blue bar from presentAll to max, e.g. presentAll = 120 and max = 90 put the
                    // blue end at 120 − 30 × 0.5 = 105 at step 20.
                    if (presentOld == 0 && addingOld == 0) {
                        if (adding >= present) {//上一次总的分数没有 本次新分数大于现有分数
                            isGreen = true;
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                        } else {//上一次总的分数没有 本次新分数小于现有分数
                            isGreen = false;
                            lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40.0f));
                            lengthMax = (float) presentAll;
                        }
                    } else {
                        // With old data the move starts from maxOld, the last score's end, when
                        // addingOld ≥ present.
                        if (addingOld >= present) {//上一次分数不小于现有分数
                            if (adding >= present) {
                                if (addingOld <= adding) {//上一次总的分数大于现有分数 本次新分数大于现有分数
                                    isGreen = true;
                                    lengthPresent = (float) presentAll;
                                    lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40.0f));
                                } else {//本次分数小于上一次分数
                                    isGreen = true;
                                    lengthPresent = (float) presentAll;
                                    lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40.0f));
                                }
                            } else {//本次新分数小于现有分数
                                isGreen = false;
                                lengthMax = (float) maxOld;
                                lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40.0f));
                            }
                        } else {//上一次分数小于现有分数
                            // Here the blue end travels from maxOld to presentAll while the green
                            // end travels from presentAll to max, both on the same fraction.
                            if (adding >= present) {
                                isGreen = true;
                                lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40.0f));
                                lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                            } else {//本次新分数小于现有分数
                                if (addingOld < adding) {
                                    isGreen = false;
                                    lengthMax = (float) presentAll;
                                    lengthPresent = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40.0f));
                                } else {
                                    isGreen = false;
                                    lengthMax = (float) presentAll;
                                    lengthPresent = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40.0f));
                                }
                            }
                        }
                    }
                } else {
                    // Off the score scale the bar is always green and the blue bar stays at
                    // presentAll; only the green end moves toward max, from presentAll without old
                    // data and from maxOld otherwise.
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                    } else {
                        lengthPresent = (float) line;
                    }
                    if (presentOld == 0 && addingOld == 0) {
                        if (max <= line) {
                            lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                        } else {
                            lengthMax = (float) presentAll + (float) ((line - presentAll) * (progressGreen / 40.0f));
                        }
                    } else {
                        if (addingOld < adding) {//当这一次得到的分数比之前多时
                            if (max <= line) {
                                lengthMax = (float) maxOld + (float) ((max - maxOld) * (progressGreen / 40.0f));
                            } else if (maxOld <= line) {
                                lengthMax = (float) maxOld + (float) ((line - maxOld) * (progressGreen / 40.0f));
                            }
                        } else {//当这一次分数比之前少时
                            if (maxOld <= line) {
                                lengthMax = (float) maxOld - (float) ((maxOld - max) * (progressGreen / 40.0f));
                            } else if (max <= line) {
                                lengthMax = (float) line - (float) ((line - max) * (progressGreen / 40.0f));
                            }
                        }
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * Final step of the modify chain. With the blue end at presentAll, lengthMax grows to max in
     * green; if max is below presentAll, the blue end shrinks to max in red while the colored bar
     * stays at presentAll.
     */
    private void toShowGreenEnd() {
        numberNow = adding;
        animatorThree.setDuration(1000);
        // animatorThree is shared with toShowGreenAnotherEnd, but only the eat chain leads there
        // and only the modify path leads here, so one instance never starts both.
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//绿色动画
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressGreen = number;
                if (isScore == true) {
                    lengthPresent = (float) presentAll;
                    lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                    if (max >= presentAll) {
                        isGreen = true;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                    } else {
                        isGreen = false;
                        lengthMax = (float) presentAll;
                        lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40.0f));
                    }
                } else {
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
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
     * Second step of the eat chain over 1000 ms, the marker still showing present: the blue end
     * moves to presentAll, from presentAllOld when the new position is not lower, otherwise from
     * maxOld. It is red only when moving down with addingOld below present.
     */
    private void toShowBlueAnother() {
        animatorOne.setDuration(1000);
        animatorOne.start();
        animatorOne.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressNose = number;
                if (isScore == true) {
                    if (presentAll >= presentAllOld) {
                        isGreen = true;
                        lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40.0f));
                    } else {
                        if (addingOld >= present) {
                            isGreen = true;
                            lengthPresent = (float) maxOld + (float) ((presentAll - maxOld) * (progressNose / 40.0f));
                        } else {
                            isGreen = false;
                            lengthPresent = (float) maxOld - (float) ((maxOld - presentAll) * (progressNose / 40.0f));
                        }
                    }
                } else {
                    isGreen = true;
                    if (presentAll <= line && presentAllOld <= line) {
                        if (presentAll >= presentAllOld) {
                            lengthPresent = (float) presentAllOld + (float) ((presentAll - presentAllOld) * (progressNose / 40.0f));
                        } else {
                            lengthPresent = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressNose / 40.0f));
                        }
                    } else if (presentAll > line && presentAllOld <= line) {
                        lengthPresent = (float) presentAllOld + (float) ((line - presentAllOld) * (progressNose / 40.0f));
                    } else if (presentAllOld > line && presentAll <= line) {
                        lengthPresent = (float) line - (float) ((line - presentAll) * (progressNose / 40.0f));
                    } else {
                        lengthPresent = (float) line;
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * First eat step over 2000 ms, marker showing present: lengthMax moves to presentAll, from
     * maxOld or, when presentOld > present in score mode, from presentAllOld in red. lengthPresent
     * is pinned to the old blue end only when presentOld is not 0; otherwise it keeps its value, 0
     * on a fresh view.
     */
    private void toShowGreenAnother() {
        numberNow = present;
        animatorTwo.setDuration(2000);
        animatorTwo.start();
        animatorTwo.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//绿色动画
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressGreen = number;
                if (isScore == true) {
                    if (addingOld >= present) {//上一次分数不小于现有分数
                        if (presentOld <= present) {
                            isGreen = true;
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40.0f));
                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40.0f));
                        }
                    } else {//上一次分数小于现有分数
                        if (presentOld <= present) {
                            isGreen = true;
                            if (presentOld != 0) {
                                lengthPresent = (float) presentAllOld;
                            }
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40.0f));
                        } else {
                            isGreen = false;
                            if (presentOld != 0) {
                                lengthPresent = (float) maxOld;
                            }
                            lengthMax = (float) presentAllOld - (float) ((presentAllOld - presentAll) * (progressGreen / 40.0f));
                        }
                    }
                } else {
                    if (presentAll <= line) {//当总的分数不超过尺子
                        isGreen = true;
                        if (presentOld != 0) {
                            lengthPresent = (float) presentAllOld;
                        }
                        if (addingOld >= present) {
                            lengthMax = (float) maxOld - (float) ((maxOld - presentAll) * (progressGreen / 40.0f));
                        } else {
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40.0f));
                        }
                    } else {//当总的分数大于尺子
                        isGreen = true;
                        lengthPresent = (float) line;
                        if (addingOld >= present) {
                            lengthMax = (float) line;
                        } else {
                            lengthMax = (float) maxOld + (float) ((presentAll - maxOld) * (progressGreen / 40.0f));
                        }
                    }
                }
                invalidate();
            }
        });
    }

    /**
     * Final step of the eat chain, run 1000 ms after the blue move: the marker switches to adding
     * and the same green-grow or red-shrink rule as toShowGreenEnd applies from presentAll toward
     * max.
     */
    private void toShowGreenAnotherEnd() {
        numberNow = adding;
        animatorThree.setDuration(1000);
        animatorThree.start();
        animatorThree.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {//绿色动画
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int number = (int) animation.getAnimatedValue();
                progressGreen = number;
                if (isScore == true) {
                    lengthPresent = (float) presentAll;
                    if (max >= presentAll) {
                        isGreen = true;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
                    } else {
                        isGreen = false;
                        lengthMax = (float) presentAll;
                        lengthPresent = (float) presentAll - (float) ((presentAll - max) * (progressGreen / 40.0f));
                    }
                } else {
                    isGreen = true;
                    if (presentAll <= line) {
                        lengthPresent = (float) presentAll;
                        lengthMax = (float) presentAll + (float) ((max - presentAll) * (progressGreen / 40.0f));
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
     * Decodes the marker bitmap on each draw and puts its right edge 4dp past the green end.
     * Example: a 40 px bitmap, a 30 px label, lengthMax = 210, dp2px(110) = 330 and dp2px(4) = 12
     * place the bitmap at x 512 and the centred label at 517.
     */
    private void toGreenPicture(Canvas canvas) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_score_green);
        canvas.drawBitmap(mBitmap, DensityUtils.dp2px(mContext, 110) + lengthMax - mBitmap.getWidth() + DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 1), bitMapPaint);
        StringBuffer stringBuffer = new StringBuffer();
        // The label is the value with trailing decimal zeros removed plus 分, so 85.0 shows as 85分
        // and 12.50 as 12.5分.
        stringBuffer.append(subZeroAndDot(String.valueOf(numberNow)));
        stringBuffer.append("分");
        float textLength = getTextBounds(stringBuffer.toString(), textPaint).width();
        canvas.drawText(stringBuffer.toString(), DensityUtils.dp2px(mContext, 110) + lengthMax - mBitmap.getWidth() / 2 - textLength / 2 + DensityUtils.dp2px(mContext, 4),
                DensityUtils.dp2px(mContext, 15), textPaint);
    }

    /**
     * Same layout as the green marker but anchored at lengthPresent, the blue end, which in red
     * cases lies short of the colored bar's end.
     */
    private void toRedPicture(Canvas canvas) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_score_red);
        canvas.drawBitmap(mBitmap, DensityUtils.dp2px(mContext, 110) + lengthPresent - mBitmap.getWidth() + DensityUtils.dp2px(mContext, 4), DensityUtils.dp2px(mContext, 1), bitMapPaint);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(subZeroAndDot(String.valueOf(numberNow)));
        stringBuffer.append("分");
        float textLength = getTextBounds(stringBuffer.toString(), textPaint).width();
        canvas.drawText(stringBuffer.toString(), DensityUtils.dp2px(mContext, 110) + lengthPresent - mBitmap.getWidth() / 2 - textLength / 2 + DensityUtils.dp2px(mContext, 4),
                DensityUtils.dp2px(mContext, 15), textPaint);
    }

    /**
     * Draws the colored bar with whichever shader onDraw() last set on paintGreen, from 111dp to
     * 110dp + lengthMax + 1dp; a length of 0 gives zero width.
     */
    private void toDrawLine(Canvas canvas) {
        if (lengthMax < line) {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 111), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthMax + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), 10, 10, paintGreen);//绿色线
        } else {
            canvas.drawRoundRect(DensityUtils.dp2px(mContext, 111), DensityUtils.dp2px(mContext, 29), DensityUtils.dp2px(mContext, 110) + lengthMax + DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 35), 10, 10, paintGreen);
        }
    }

    /**
     * 使用字符串方式去数值的0和.
     */
    public String subZeroAndDot(String str) {
        // Only strings with a dot after the first character are trimmed, so whole numbers such as
        // 100 keep their zeros.
        if (str.indexOf(".") > 0) {
            // The lazy 0+? is anchored at the end, so it still removes the whole trailing run of
            // zeros: 12.500 becomes 12.5.
            str = str.replaceAll("0+?$", "");//去掉多余的0
            str = str.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return str;
    }

    /**
     * Measures the exact pixel bounds of text drawn with mPaint; callers use the width to centre
     * the label over the marker.
     */
    private Rect getTextBounds(String text, Paint mPaint) {
        Rect mBound = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), mBound);
        return mBound;
    }
}
