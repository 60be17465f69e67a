/*
 * Locates and refines speed peaks and valleys in a sampled series. setMarkers is fed one
 * Z-acceleration sample at a time and records a candidate ExtremePoint when the sign flips and
 * stays flipped for a given number of samples. Each formatPoints overload drops a candidate too
 * close to the end of the series and shifts every candidate to the highest or lowest speed within
 * a window around it. It may then append one more extremum found in the tail. getJudgeNum scales a
 * window width by current speed.
 */
package unnamed;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.ExtremePoint;
import com.lanrania.base.utils.StrUtils;
import com.github.mikephil.charting.data.Entry;

import java.util.Iterator;
import java.util.List;

public class ExtremePointUtils {


    /**
     * Works on points in place; each index must be a valid position in list, and mJudgeLaneSoC is
     * the half-width of the search window.
     */
    public static void formatPoints(List<ExtremePoint> points, List<DataInfoEntity> list, int mJudgeLaneSoC) {
        //修正峰值点
        Logger2.i("points:" + points.size());
        if (points.size() != 0) {
            Logger2.i("points:" + points.get(points.size() - 1).index + "," + list.size());
            // A final candidate fewer than 200 samples from the end is discarded unless it is the
            // only one; e.g. list size 1000 and last index 850 gives 150, so it is removed.
            if (points.size() > 1 && list.size() - points.get(points.size() - 1).index < 200) {
                points.remove(points.size() - 1);
            }
        } else {
            return;
        }
        Iterator<ExtremePoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            ExtremePoint next = iterator.next();
            int index = next.index;
            double y = list.get(next.index).getSpeed();
            Logger2.i("obj:" + next.index + "," + next.isTopSpeed + "," + y);
            // The window is clamped to the list; e.g. index 10, mJudgeLaneSoC 30 and size 100 give
            // a window from 0 to 40.
            int startIndex = index - mJudgeLaneSoC;
            if (startIndex < 0) {
                startIndex = 0;
            }
            int endIndex = index + mJudgeLaneSoC;
            if (endIndex >= list.size()) {
                endIndex = list.size() - 1;
            }

            int maxIndex = next.index;
            if (next.isTopSpeed) {
                //取峰值最大点
                for (int i = startIndex; i <= endIndex; i++) {
                    double speed = list.get(i).getSpeed();
                    // A sample whose formatted value equals the current best also wins, so among
                    // near-equal peaks the later one in the window is kept, and y follows it.
                    if (speed > y || StrUtils.format(1, speed).equals(StrUtils.format(1, y))) {
                        y = speed;
                        maxIndex = i;
                    }
                }
            } else {
                //取谷值最小点
                for (int i = startIndex; i <= endIndex; i++) {
                    double speed = list.get(i).getSpeed();
                    if (speed < y || StrUtils.format(1, speed).equals(StrUtils.format(1, y))) {
                        y = speed;
                        maxIndex = i;
                    }
                }
            }
            if (maxIndex != next.index) next.index = maxIndex;
        }
        //处理最后一个极值就处理后发现该极值与另一个极点距离超过50则重新搜出极点分类
        int lastIndex = points.get(points.size() - 1).index;
        double y1 = list.get(lastIndex).getAccZ();
        // If more than 50 samples follow the last point, scan from it to the end for one more
        // extremum; the sign of Z acceleration at the last point chooses a peak search (positive)
        // or a valley search, and for a negative value the valley search starts from 1000 so any
        // lower speed replaces it.
        if (list.size() - lastIndex > 50) {
            double maxCurVal = y1 < 0 ? 1000 : 0;
            int index = lastIndex;
            ExtremePoint point = new ExtremePoint();
            for (int i = lastIndex; i < list.size(); i++) {
                double speed = list.get(i).getSpeed();
                if (y1 > 0) {
                    point.isTopSpeed = true;
                    if (maxCurVal < speed) {
                        index = i;
                        maxCurVal = speed;
                    }
                } else {
                    point.isTopSpeed = false;
                    if (maxCurVal > speed) {
                        index = i;
                        maxCurVal = speed;
                    }
                }
            }
            point.index = index;
            points.add(point);
        }

    }

    /**
     * Returns the window width scaled by speed: unchanged below 400, 1.7 times above 1000, and a
     * linear factor in between that equals 1.0 at 400 and 1.7 at 1000; e.g. speed 700 gives 1.35,
     * so mJudgeLaneSoC 20 yields 27.
     */
    public static int getJudgeNum(double curSpeed, int mJudgeLaneSoC) {

        int afterNum = 0;
        if (curSpeed > 1000) {
            afterNum = (int) Math.round(mJudgeLaneSoC * 1.7);
        } else if (curSpeed < 400) {
            afterNum = mJudgeLaneSoC;
        } else {
            double percent = curSpeed * 7.0 / 6000 + 8.0 / 15.0;
            afterNum = (int) Math.round(percent * mJudgeLaneSoC);
        }

        return afterNum;
    }

    /**
     * data is caller-held state: data[0] is the last reference Z acceleration and data[1] counts
     * consecutive samples whose sign differs from it; the first 10 samples only prime data[0].
     */
    public static void setMarkers(int sampleIndex, float[] data, double yAcc, List<ExtremePoint> points,
                                  int step) {
        if (sampleIndex > 10) {
            // 1、相邻两点变号
            if (data[0] * yAcc <= 0) {
                // The flip must persist: with step 3 and the first opposite sample at n, the
                // counter reaches 3 at n+3, which records a point at n, a peak if the old value
                // was positive.
                if (data[1] >= step) {
                    points.add(new ExtremePoint(sampleIndex - step, data[0] > 0));
                    data[1] = 0;
                    data[0] = (float) yAcc;
                } else {
                    // 2、计数器累加
                    data[1] = data[1] + 1;
                }
            } else {
                //3、相邻两点保存本次Z轴加速度数据，并重置计数器
                data[1] = 0;
                data[0] = (float) yAcc;
            }
        } else {
            //10次采样 保存Z轴加速度数据
            data[0] = (float) yAcc;
        }
    }

    /**
     * Same refinement as the DataInfoEntity overload, reading speed from Entry y values and Z
     * acceleration from accZList; the tail scan runs to accZList.size(), so speedList must be at
     * least that long.
     */
    public static void formatPoints(List<ExtremePoint> points, List<Entry> speedList, List<Float> accZList, int mJudgeLaneSoC) {
        //修正峰值点
        Logger2.i("points:" + points.size());
        if (points.size() != 0) {
            Logger2.i("points:" + points.get(points.size() - 1).index + "," + speedList.size());
            if (points.size() > 1 && speedList.size() - points.get(points.size() - 1).index < 200) {
                points.remove(points.size() - 1);
            }
        } else {
            return;
        }
        Iterator<ExtremePoint> iterator = points.iterator();
        while (iterator.hasNext()) {
            ExtremePoint next = iterator.next();
            int index = next.index;
            double y = speedList.get(next.index).getY();
            int startIndex = index - mJudgeLaneSoC;
            if (startIndex < 0) {
                startIndex = 0;
            }

            int endIndex = index + mJudgeLaneSoC;
            if (endIndex >= speedList.size()) {
                endIndex = speedList.size() - 1;
            }

            int maxIndex = next.index;
            if (next.isTopSpeed) {
                //取峰值最大点
                for (int i = startIndex; i <= endIndex; i++) {
                    double speed = speedList.get(i).getY();
                    if (speed > y || StrUtils.format(1, speed).equals(StrUtils.format(1, y))) {
                        y = speed;
                        maxIndex = i;
                    }
                }
            } else {
                //取谷值最小点
                for (int i = startIndex; i <= endIndex; i++) {
                    double speed = speedList.get(i).getY();
                    if (speed < y || StrUtils.format(1, speed).equals(StrUtils.format(1, y))) {
                        y = speed;
                        maxIndex = i;
                    }
                }
            }
            if (maxIndex != next.index) next.index = maxIndex;
        }


        //处理最后一个极值就处理后发现该极值与另一个极点距离超过50则重新搜出极点分类
        int lastIndex = points.get(points.size() - 1).index;
        double y1 = accZList.get(lastIndex).floatValue();
        if (accZList.size() - lastIndex > 50) {
            double maxCurVal = y1 < 0 ? 1000 : 0;
            int index = lastIndex;
            ExtremePoint point = new ExtremePoint();
            for (int i = lastIndex; i < accZList.size(); i++) {
                double speed = speedList.get(i).getY();
                if (y1 > 0) {
                    point.isTopSpeed = true;
                    if (maxCurVal < speed) {
                        index = i;
                        maxCurVal = speed;
                    }
                } else {
                    point.isTopSpeed = false;
                    if (maxCurVal > speed) {
                        index = i;
                        maxCurVal = speed;
                    }
                }
            }
            point.index = index;
            points.add(point);
        }
    }
}
