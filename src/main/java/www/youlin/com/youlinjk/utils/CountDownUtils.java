/*
 * Counts a number of seconds down to zero on a java.util.Timer thread, printing the remaining
 * hours, minutes and seconds to standard output on each step. main splits the seconds into hour,
 * minute and second fields with flags that mark which units remain. It then schedules a task that
 * calls startCount at once and then every 1000 ms. The task cancels itself and its timer when the
 * second flag clears or manCancel sets isEnd to false.
 */
package www.youlin.com.youlinjk.utils;

import java.util.Timer;
import java.util.TimerTask;

public class CountDownUtils {
    /** 初始化——倒计时格式化后的时 */
    private long hour = 0;
    /** 初始化——倒计时格式化后的分 */
    private long minute = 0;
    /** 初始化——倒计时格式化后的秒 */
    private long second = 0;

    /** 初始化——倒计时是否还有小时 */
    private boolean hourNotAlready = false;
    /** 初始化——倒计时是否还有分钟 */
    private boolean minuteNotAlready = false;
    /** 初始化——倒计时是否还有秒 */
    private boolean secondNotAlready = false;

    /** 是否继续计时 */
    private boolean isEnd = true;

    /**
     * 入口
     * 根据传入秒数格式化成时分秒 开始进行倒计时并展示
     * 入参:还剩多少秒结束
     * @param endSecond
     */
    public void main(long endSecond) {
        //初始化数据
        initData(endSecond);
        Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                //每隔一秒倒计时一次 输出
                if (secondNotAlready&&isEnd) {
                    startCount();
                } else {
                    // Cancels this task and its timer, once the count reaches zero or manCancel has run.
                    this.cancel();
                    timer.cancel();
                }
            }
        };

        // With a delay of 0 the first decrement happens right away, so 60 seconds first prints 0
        // minutes 59 seconds.
        timer.schedule(task, 0, 1000);
    }

    /**
     * 人为停止倒计时
     */
    public void manCancel() {
        // The task reads this flag on its next run, up to a second later, and then cancels.
        isEnd = false;
    }

    /**
     * 初始化时间:
     * 根据传入秒数转化成时分秒
     * @param endSecond
     */
    private void initData(long endSecond) {
        //重置数据:初始化格式化后秒时分的值,初始化是否还剩秒时分单位的标识
        resetData();
        if (endSecond > 0) {//初始化入参剩余秒数,以此格式化到此开始倒计时
            //进入这个判断则说明距离结束时间还剩秒,标识秒未完成
            secondNotAlready = true;
            //格式化秒
            second = endSecond;
            // For example, 3661 becomes 61 minutes 1 second, then 1 hour 1 minute 1 second. A
            // value of 45 stays 45 seconds with no minute or hour flag set.
            if (second >= 60) {
                //进入这个判断则说明距离结束时间还剩分,标识分未完成
                minuteNotAlready= true;
                //格式化分
                minute = second / 60;
                //格式化剩余的秒
                second = second % 60;
                if (minute >= 60) {
                    //进入这个判断则说明,距离结束时间还剩小时，标识时未完成
                    hourNotAlready= true;
                    //格式化时
                    hour = minute / 60;
                    //格式化剩余的分
                    minute = minute % 60;
                }
            }
        }
        // Resetting first keeps flags from an earlier call from surviving, including isEnd after
        // manCancel.
        System.out.println("初始格式化后——>" + hour + "小时" + minute + "分钟" + second + "秒");
    }

    /**
     * 重置数据
     */
    private void resetData() {
        hour = 0;
        minute = 0;
        second = 0;
        hourNotAlready=false;
        minuteNotAlready=false;
        secondNotAlready=false;
        isEnd = true;
    }

    /**
     * 逻辑:秒为主线,经过一秒  秒减一,至0则不再减并标识等待分,而分钟也经过同样的操作,以上皆同理
     */
    public void startCount() {
        if (secondNotAlready) {//如果还有秒
            if (second > 0) {//如果秒还有余秒
                second--;
                if (second == 0) {
                    // A flag clears only when its unit reaches 0 and no larger unit remains. From
                    // 1h1m1s the second flag stays set when seconds reach 0, so the next run
                    // borrows a minute (0m59s) instead of stopping.
                    if (!minuteNotAlready) {//余秒为0且不再等待分 将标识改为false
                        secondNotAlready = false;
                    }
                }
            } else {//秒为0
                if (minuteNotAlready) {//如果还有分
                    if (minute > 0) {
                        minute--;
                        second = 59;
                        if (minute == 0) {
                            if (!hourNotAlready) {
                                minuteNotAlready = false;
                            }
                        }
                    } else {
                        // When minutes and seconds are both 0, an hour is borrowed: 1:00:00
                        // becomes 0:59:59 and the hour flag clears.
                        if (hourNotAlready) {
                            if (hour > 0) {
                                hour--;
                                minute = 59;
                                second = 59;
                                if (hour == 0) {
                                    hourNotAlready = false;
                                }
                            }

                        }
                    }
                }
            }
        }
        System.out.println("距离截止日期还有——>" + hour + "小时" + minute + "分钟" + second + "秒");
    }
}
