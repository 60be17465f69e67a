/*
 * Geometry and resampling helpers for track samples. It holds a speed-weighted resampler for
 * DataInfoEntity lists, a bearing between two points, an ellipsoidal destination-point solution,
 * and several smoothers for angle lists in degrees. wintersData and wintersData2 clean the
 * distance series and sum speeds, then pass both lists to _wintersData, which appends to the
 * output list. setAngle2 drives the peak-ramp helpers, which write into a caller list by index and
 * treat angle changes above 200 degrees as crossing the 0/360 seam.
 */
package com.lanrania.base.utils;

import android.graphics.Point;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.utils.algorithm.AverageFilter;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import unnamed.Logger2;
import com.google.maps.android.SphericalUtil;

public class AngleWinters {
    /**
     * The semi-major axis, semi-minor axis in metres and the flattening, read only by
     * computerThatLonLat; locals named a and b shadow them in _wintersData.
     */
    private static double a = 6378137.0;//地球半径
    private static double b = 6356752.3142;
    private static double f = 0.0033528106643315515;//椭球扁率

    /**
     * s picks the sample whose speed sets each step length, and c walks forward summing track
     * distance until that step is covered. Each step is speed / totalSpeed * maxDistance, so speed
     * 20, totalSpeed 400 and maxDistance 2000 give 100. An empty listOld adds nothing.
     */
    public static void _wintersData(List<DataInfoEntity> listOld, List<DataInfoEntity> listNew, double maxDistance, boolean isNeedComp, double totalSpeed) {
        int size = listOld.size();
        if (size == 0) {
            return;
        }

        if (isNeedComp) {
            Logger2.i("getDistance:" + listOld.get(size - 1).getDistance());
            maxDistance += listOld.get(size - 1).getDistance();
        }
        Logger2.i("totalDistance:" + maxDistance + ",1," + size);//最大距离
        listNew.add(listOld.get(0));
        int c = 1;
        double totalDistance = 0;
        //　重新按长度采集数据
        for (int s = 1; s < size; s++) {
            if (c >= size) {
                break;
            }
            // While the cursor pair straddles a change of idx, the sample at s is copied unchanged
            // and c does not advance, so later iterations take this path again.
            if (listOld.get(c).getIdx() != listOld.get(c - 1).getIdx()) {
                listNew.add(listOld.get(s));
                continue;
            }
            DataInfoEntity oldData = listOld.get(s);
            double avspeedDistance = (oldData.getSpeed() / totalSpeed) * maxDistance;
            DataInfoEntity d = new DataInfoEntity(
                    oldData.getTime(),
                    oldData.getSpeed(),
                    oldData.getLat(),
                    oldData.getLng(),
                    oldData.getDistance());
            d.setTimeD(oldData.getTimeD());

            // Once the cursor reaches the last sample, the output ends on that sample's position,
            // distance and brake value and the loop stops, so listNew can end up shorter than
            // listOld.
            if (c == size - 1) {
                d.setLat(listOld.get(size - 1).getLat());
                d.setLng(listOld.get(size - 1).getLng());
                d.setDistance(listOld.get(size - 1).getDistance());
                d.setAvgBrake(listOld.get(size - 1).getAvgBrake());
                listNew.add(d);
                break;
            }
            if (totalDistance < avspeedDistance) {
                do {
                    if (listOld.get(c).getDistance() >= listOld.get(c - 1).getDistance()) {
                        totalDistance += (listOld.get(c).getDistance() - listOld.get(c - 1).getDistance());
                    } else {
                        // A falling distance is read as a lap wrap: going from 1990 to 10 with
                        // maxDistance 2000 counts as 20.
                        totalDistance += (listOld.get(c).getDistance() + maxDistance - listOld.get(c - 1).getDistance());
                    }
                    c++;
                } while (totalDistance < avspeedDistance && c < size);
            }
            // c is still 1 only when the overshoot carried from the previous step already covers
            // this step without any walk.
            if (c < 2) {//防止下面出现数据越线
                listNew.add(listOld.get(s));
                continue;
            }
            DataInfoEntity a = listOld.get(c - 2);
            DataInfoEntity b = listOld.get(c - 1);
            // m is the fraction from a to b where the step ends. With a at 100, b at 110,
            // totalDistance 12 and a step of 5, the overshoot is 7 of a span of 10, so m = 0.3.
            double m;
            if (b.getDistance() > a.getDistance()) {
                m = 1 - (totalDistance - avspeedDistance) / (b.getDistance() - a.getDistance());
            } else {
                m = 1 - (totalDistance - avspeedDistance) / (b.getDistance() + maxDistance - a.getDistance());
            }
            d.setLat(a.getLat() + (b.getLat() - a.getLat()) * m);
            d.setLng(a.getLng() + (b.getLng() - a.getLng()) * m);
            // Each iteration that does not break adds exactly one point, so if listNew was empty
            // on entry, index s - 1 is the previous output point.
            d.setDistance((float) (listNew.get(s - 1).getDistance() + avspeedDistance));
            d.setAvgBrake((float) (a.getAvgBrake() + (b.getAvgBrake() - a.getAvgBrake()) * m));

            // Keeping the remainder makes the next step start where this one ended rather than at
            // a sample boundary.
            totalDistance -= avspeedDistance;
            listNew.add(d);
        }
    }

    /**
     * Returns degrees in [0, 360). Both arms of the x1 < x2 test are identical, so only y1 > y2
     * chooses the formula. From (y1, x1) = (0, 0): to (1, 0) gives 0, to (0, 1) gives 270, to (-1,
     * 0) gives 180, and to (0, -1) gives 90.
     */
    public static float computeAzimuth(double y1, double x1, double y2, double x2) {


        double to = Math.abs(Math.atan2(y2 - y1, x2 - x1));
        to = x1 < x2 ? ((y1 > y2) ? 4.71238898038469 - to : 4.71238898038469 + to) : ((y1 > y2) ? 4.71238898038469 - to : 4.71238898038469 + to);
        to = to * 180.0 / Math.PI;
        to = to >= 360.0 ? to % 360.0 : to;

        return (float) to;
    }


    /**
     * Vincenty-style direct geodesic solution on the ellipsoid of a, b and f. It starts at
     * longitude x and latitude y in degrees, travels distance metres along bearing angle in
     * degrees, and returns LatLng(latitude, longitude) in degrees.
     */
    public static LatLng computerThatLonLat(double x, double y, double angle, double distance) {

        double radiansAngle = rad(angle);
        double sina = Math.sin(radiansAngle);
        double cosa = Math.cos(radiansAngle);
        double dif = 1 - f;

        double dU1 = Math.tan(rad(y));
        dU1 = dif * dU1;
        double dU = 1 / Math.sqrt(1 + dU1 * dU1);
        double dSinU1 = dU1 * dU;
        double dSigma = Math.atan2(dU1, cosa);
        double dSinA = dU * sina;
        double distance1 = distance;
        double uSqu = 1 - dSinA * dSinA;
        double d = (a * a - b * b) * uSqu / (b * b);
        double dAc = 1 + d / 16384 * (4096 + d * (-768 + d * (320 - 175 * d)));
        double dAu = d / 1024 * (256 + d * (-128 + d * (74 - 47 * d)));
        double sigma = distance1 / (b * dAc);
        double dLamd = 0;
        double sps = 0;
        double cps = 0;
        // 迭代直到 sigma 收敛
        for (double prevSigma = 2 * Math.PI; Math.abs(sigma - prevSigma) > 1e-12; ) {
            double cos2sigmaM = Math.cos(2 * dSigma + sigma);
            sps = Math.sin(sigma);
            cps = Math.cos(sigma);
            prevSigma = sigma;
            sigma = distance1 / (b * dAc) + (dAu * sps * (cos2sigmaM + (dAu / 4) * (cps * (-1 + 2 * cos2sigmaM * cos2sigmaM) - (dAu / 6) * cos2sigmaM * (-3 + 4 * sps * sps) * (-3 + 4 * cos2sigmaM * cos2sigmaM))));
            dLamd = cos2sigmaM;
        }
        double fm1 = dSinU1 * sps - dU * cps * cosa;
        // The first atan2 gives the destination latitude in radians. dL then corrects longLamda to
        // an ellipsoid longitude difference, to which x is added.
        double dLongLamda = Math.atan2(dSinU1 * cps + dU * sps * cosa, dif * Math.sqrt(dSinA * dSinA + fm1 * fm1));
        double longLamda = Math.atan2(sps * sina, dU * cps - dSinU1 * sps * cosa);
        double dC = (f / 16) * uSqu * (4 + f * (4 - 3 * uSqu));
        Math.atan2(dSinA, -fm1);
        double dL = longLamda - (1 - dC) * f * dSinA * (sigma + dC * sps * (dLamd + dC * cps * (-1 + 2 * dLamd * dLamd)));
        dLongLamda = dLongLamda * 180 / Math.PI;
        dL = x + deg(dL);
        return new LatLng(dLongLamda, dL);

    }

    private static double deg(double d) {
        return d * 180.0 / Math.PI;
    }

    /**
     * Scans forward for the first ii where (angleList[ii] - angleList[ii + 1]) * by is positive:
     * the point before a drop when by = 1, or before a rise when by = -1. Returns the list size if
     * there is none; the ramp helpers clamp that to the last index.
     */
    private static int getNextDiv(int pro, List<Float> angleList, int by) {
        int ii = pro;
        while (ii < angleList.size() - 1) {
            float now = (angleList.get(ii) - angleList.get(ii + 1)) * by;
            if (now > 0.0f) {
                return ii;
            }
            ii++;
        }
        return angleList.size();
    }

    /**
     * Scans backward for the first ii above 1 where (angleList[ii] - angleList[ii - 1]) * by is
     * positive, and returns 0 if there is none.
     */
    private static int getProDiv(int pro, List<Float> angleList, int by) {
        int ii = pro;
        while (ii > 1) {
            float now = (angleList.get(ii) - angleList.get(ii - 1)) * by;
            if (now > 0.0f) {
                return ii;
            }
            ii--;
        }
        return 0;
    }


    private static double rad(double d) {
        return d * Math.PI / 180.0d;
    }


    /**
     * Fills indexes startIdx..endIdx - 1 with the span's mean. out.add appends at the end, so a
     * value lands at index i only when out holds exactly i entries.
     */
    private static void resetListData(List<Float> angle, int startIdx, int endIdx, List<Float> out) {
        float all = 0.0f;
        for (int i = startIdx; i < endIdx; i++) {
            all += angle.get(i);
        }
        float avg = all / (endIdx - startIdx);
        for (int i = startIdx; i < endIdx; i++) {
            if (i > out.size() - 1) {
                out.add(avg);
            } else {
                out.set(i, avg);
            }
        }
    }

    /**
     * Ramps out[startIdx..endIdx] linearly from angle[startIdx] to angle[endIdx] modulo 360, after
     * clamping endIdx. It returns true and writes nothing for spans under 5. For example, 350 to
     * 10 over 10 steps has a raw change of -340, taken as +20, giving 350, 352, ..., 358, 0, ...,
     * 10.
     */
    public static boolean resetPeakListData(List<Float> angle, int startIdx, int endIdx, List<Float> out) {
        float item;
        if (endIdx >= angle.size() - 1) {
            endIdx = angle.size() - 1;
        }
        float angleV = angle.get(endIdx) - angle.get(startIdx);
        if (endIdx - startIdx < 5) {
            return true;
        }
        if (Math.abs(angleV) > 200.0f) {
            if (angleV > 0.0f) {
                angleV -= 360.0f;
            } else {
                angleV += 360.0f;
            }
        }
        float angleDiff = angleV / (endIdx - startIdx);
        for (int i = startIdx; i <= endIdx; i++) {
            if (angleDiff > 0.0d) {
                item = angle.get(startIdx) + ((i - startIdx) * angleDiff);
            } else {
                // Java's % keeps the sign, so 360 is added afterwards: 10 falling by 20 gives -10,
                // then 350.
                item = ((angle.get(startIdx) + ((i - startIdx) * angleDiff)) % 360.0f) + 360.0f;
            }
            float item2 = item % 360.0f;
            if (i > out.size() - 1) {
                out.add(item2);
            } else {
                out.set(i, item2);
            }
        }
        return false;
    }

    /**
     * Works like resetPeakListData, except that a span over 100 with a signed change above 20
     * degrees is split into ten integer-divided sub-spans that share their end indexes. For
     * example, 0..250 becomes 0..25, 25..50 and so on, each at least 10 long, so none is skipped.
     * A decrease never takes the split path.
     */
    public static boolean resetPeakListData2(List<Float> angle, int startIdx, int endIdx, List<Float> out) {
        float item;
        if (endIdx >= angle.size() - 1) {
            endIdx = angle.size() - 1;
        }
        float angleV = angle.get(endIdx) - angle.get(startIdx);
        if (endIdx - startIdx < 5) {
            return true;
        }
        if (Math.abs(angleV) > 200.0f) {
            if (angleV > 0.0f) {
                angleV -= 360.0f;
            } else {
                angleV += 360.0f;
            }
        }
        if (angleV <= 20.0f || endIdx - startIdx <= 100) {
            float angleDiff = angleV / (endIdx - startIdx);
            for (int i = startIdx; i <= endIdx; i++) {
                if (angleDiff > 0.0d) {
                    item = angle.get(startIdx) + ((i - startIdx) * angleDiff);
                } else {
                    item = ((angle.get(startIdx) + ((i - startIdx) * angleDiff)) % 360.0f) + 360.0f;
                }
                float item2 = item % 360.0f;
                if (i > out.size() - 1) {
                    out.add(item2);
                } else {
                    out.set(i, item2);
                }
            }
        } else {
            // 大段区间分成十段分别插值
            for (int segment = 0; segment < 10; segment++) {
                resetPeakListData(angle, ((endIdx - startIdx) * segment) / 10 + startIdx, ((endIdx - startIdx) * (segment + 1)) / 10 + startIdx, out);
            }
        }
        return false;
    }


    /**
     * The same ramp, with each value logged, without the minimum-span check; it always returns
     * false.
     */
    public static boolean resetPeakListData3(List<Float> angle, int startIdx, int endIdx, List<Float> out) {
        float item;
        if (endIdx >= angle.size() - 1) {
            endIdx = angle.size() - 1;
        }
        float angleV = angle.get(endIdx) - angle.get(startIdx);
        Logger2.i("resetPeakListData start:" + startIdx + ",angle:" + angleV + ",end:" + endIdx);
        if (Math.abs(angleV) > 200.0f) {
            if (angleV > 0.0f) {
                angleV -= 360.0f;
            } else {
                angleV += 360.0f;
            }
        }
        float angleDiff = angleV / (endIdx - startIdx);
        Logger2.i("angle:" + angleDiff);
        for (int i = startIdx; i <= endIdx; i++) {
            if (angleDiff > 0.0d) {
                item = angle.get(startIdx) + ((i - startIdx) * angleDiff);
            } else {
                item = ((angle.get(startIdx) + ((i - startIdx) * angleDiff)) % 360.0f) + 360.0f;
            }
            float item2 = item % 360.0f;
            Logger2.i("item:" + item2);
            if (i > out.size() - 1) {
                out.add(item2);
            } else {
                out.set(i, item2);
            }
        }
        return false;
    }


    /**
     * Blends each value 0.8 with itself and 0.2 with the previous raw input, not the previous
     * output, so [0, 10, 20] becomes [0, 8, 18]. An empty list throws at angle.get(0).
     */
    public static List<Float> setAngle(List<Float> angle) {
        float td = angle.get(0);
        List<Float> getAngle = new ArrayList<>();
        getAngle.add(td);
        for (int i = 1; i < angle.size(); i++) {
            float d = angle.get(i);
            getAngle.add((0.8f * d) + (0.2f * td));
            td = d;
        }
        return getAngle;
    }

    /**
     * Smooths as setAngle into temp, then finds strict five-point peaks and troughs. An extreme
     * more than 10 degrees from the previous one gets ramps written around it into getAngle, while
     * a smaller one is flattened in temp. getAngle receives only ramp output.
     */
    public static List<Float> setAngle2(List<Float> angle) {
        List<Point> point = new ArrayList<>();
        List<Float> getAngle = new ArrayList<>();
        float td = angle.get(0);
        List<Float> temp = new ArrayList<>();
        temp.add(td);
        int i = 1;
        while (i < angle.size()) {
            float d = angle.get(i);
            temp.add((0.8f * d) + (0.2f * td));
            i++;
            td = d;
        }
        int ppro = 0;
        int pnext = 0;
        boolean noAdjust = false;
        float td2 = angle.get(0);
        point.add(new Point(0, 0));
        // The bounds keep the window j-2..j+2 inside temp; only strict peaks and troughs of that
        // window are handled.
        for (int j = 2; j < temp.size() - 2; j++) {
            float td3 = temp.get(j);
            int by;
            if (td3 > temp.get(j - 2) && td3 > temp.get(j - 1) && td3 > temp.get(j + 1) && td3 > temp.get(j + 2)) {
                // 波峰
                by = -1;
            } else if (td3 < temp.get(j - 2) && td3 < temp.get(j - 1) && td3 < temp.get(j + 1) && td3 < temp.get(j + 2)) {
                // 波谷
                by = 1;
            } else {
                continue;
            }
            // ppro and pnext bound the last ramped region. The gap up to the run leading into j is
            // ramped first, then that run to j, then j to the turn found by getNextDiv. A true
            // result, meaning the span was too short, pulls the next boundary back.
            if (Math.abs(td2 - td3) > 10.0f) {
                int ppro2 = getProDiv(j, temp, by);
                if (noAdjust) {
                    ppro2 = ppro;
                }
                if (ppro2 > pnext) {
                    noAdjust = resetPeakListData2(temp, pnext, ppro2, getAngle);
                    ppro = pnext;
                    pnext = ppro2;
                }
                ppro = noAdjust ? ppro : pnext;
                boolean noAdjust2 = resetPeakListData(temp, ppro, j, getAngle);
                pnext = getNextDiv(j, temp, by);
                if (noAdjust2) {
                    pnext = ppro;
                }
                noAdjust = resetPeakListData(temp, j, pnext, getAngle);
                ppro = j;
            } else {
                // Writing into temp here changes the windows tested at the next two values of j.
                temp.set(j, td2);
            }
            td2 = td3;
        }
        return getAngle;
    }

    /**
     * Blends 0.7 current with 0.3 previous raw. Neighbours of opposite sign more than 200 apart,
     * such as 170 then -170, output exactly 180 instead.
     */
    public static List<Float> setAngle3(List<Float> angle) {
        List<Float> getAngle = new ArrayList<>();
        float bak = angle.get(0);
        List<Float> angle2 = new ArrayList<>();
        angle2.add(bak);
        for (int i = 1; i < angle.size(); i++) {
            float d = angle.get(i);
            if (bak * d >= 0.0f || Math.abs(bak - d) <= 200.0f) {
                angle2.add((0.7f * d) + (0.3f * bak));
            } else {
                angle2.add(Float.valueOf(180.0f));
            }
            bak = d;
        }
        return angle2;
    }

    /**
     * Each index is rebuilt by ramping across blocks of six: i = 10 uses temp[6] and temp[12],
     * with the block end clamped to the last index. For 170 and -170, the change of -340 becomes
     * +20, so i = 10 gives about 183.3, which folds to about -176.7.
     */
    public static List<Float> setAngle4(List<Float> temp) {
        List<Float> angle2 = new ArrayList<>();
        AverageFilter.filterAngle(temp, 10);
        for (int i = 0; i < temp.size(); i++) {
            int pro = ((i / 6) + 0) * 6;
            int next = pro + 6;
            if (next >= temp.size()) {
                next = temp.size() - 1;
            }
            float now = temp.get(pro);
            float diff = temp.get(next) - now;
            if (Math.abs(diff) > 200.0f) {
                if (diff < 0.0f) {
                    diff += 360.0f;
                } else {
                    diff -= 360.0f;
                }
            }
            if (pro != next) {
                diff /= next - pro;
            }
            float nowDiff = temp.get(pro) + ((i % 6) * diff);
            if (nowDiff > 180.0d) {
                nowDiff = (nowDiff % 360.0f) - 360.0f;
            } else if (nowDiff < -180.0d) {
                nowDiff = (nowDiff % 360.0f) + 360.0f;
            }
            angle2.add(nowDiff);
        }
        return angle2;
    }


    /**
     * For an interior sample whose distance exceeds the next one, the distance is replaced with
     * the mean of its neighbours, so 10, 50, 20 makes the middle 15. c becomes the largest of its
     * passed value and the unchanged distances.
     */
    public static void wintersData(List<DataInfoEntity> a1, List<DataInfoEntity> a2, double c, boolean isNeedComp) {
        double totalSpeed = 0;
        for (int i = 0; i < a1.size(); i++) {
            totalSpeed += a1.get(i).getSpeed();
            double d = a1.get(i).getDistance();

            if (i > 0 && i < a1.size() - 1 && d > a1.get(i + 1).getDistance()) {
                a1.get(i).setDistance((a1.get(i + 1).getDistance() + a1.get(i - 1).getDistance()) / 2.0F);
            } else {
                c = Math.max(d, c);
            }
        }
        _wintersData(a1, a2, c, isNeedComp, totalSpeed);
    }

    /**
     * Rebuilds each distance as oriDistance plus tempDistance. tempDistance accumulates the
     * SphericalUtil distance across runs of repeated oriDistance and is never reset, so it offsets
     * every later point.
     */
    public static void wintersData2(List<DataInfoEntity> a1, List<DataInfoEntity> a2, double c, boolean isNeedComp) {
        double totalSpeed = 0;
        double bakDistance = 0;
        double oriDistance = 0;
        double tempDistance = 0;
        for (int i = 0; i < a1.size(); i++) {
            DataInfoEntity dataInfoEntity = a1.get(i);
            totalSpeed += dataInfoEntity.getSpeed();
            oriDistance = dataInfoEntity.getOriDistance();

            // Only indexes 1 to size - 3 are checked; the first sample and the last two always
            // take the plain path below.
            if (i > 0 && i < a1.size() - 2) {
                // A repeated oriDistance counts as stalled, so the great-circle distance from the
                // previous sample is added to tempDistance instead.
                if (bakDistance == oriDistance) {
                    DataInfoEntity dataInfoEntity1 = a1.get(i - 1);
                    tempDistance += SphericalUtil.computeDistanceBetween(
                            new LatLng(dataInfoEntity1.getLat(), dataInfoEntity1.getLng()),
                            new LatLng(dataInfoEntity.getLat(), dataInfoEntity.getLng()));
                } else {
                    if (oriDistance > a1.get(i + 1).getOriDistance()) {
                        a1.get(i).setOriDistance((a1.get(i + 1).getOriDistance() + a1.get(i - 1).getOriDistance()) / 2.0F);
                        a1.get(i).setDistance((float) (a1.get(i).getOriDistance() + tempDistance));
                        // A replaced sample skips the c update and leaves bakDistance at its
                        // earlier value.
                        continue;
                    }
                }
            }
            dataInfoEntity.setDistance((float) (oriDistance + tempDistance));
            c = Math.max(dataInfoEntity.getDistance(), c);
            bakDistance = oriDistance;
        }
        _wintersData(a1, a2, c, isNeedComp, totalSpeed);
    }

}
