/*
 * Computes split lines across a recorded track from a series of samples. getSplitLines follows the
 * sign of vertical acceleration. After a long enough positive phase it finds the fastest nearby
 * sample and shifts it with DataUtils.getShiftIndex, then builds a line from that sample and the
 * sample before it. getSplitLinesByTime keeps only the number of those lines. It places that many
 * lines at equal time intervals and interpolates their positions between samples.
 */
package unnamed;

import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.model.SplitLine;
import com.lanrania.base.utils.DataUtils;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class SplitLineCalculator {

    public static List<SplitLine> getSplitLines(List<DataInfoEntity> data, float trackSize, double pathDistanceOffset, double standardSpeed) {
        Logger.i("data.size():"+data.size());
        // Stop on empty input before the next log reads the first and last samples.
        if(data.isEmpty()){
            return new ArrayList<>();
        }
        Logger.i("data.size():"+data.get(0).getTime()+","+data.get(data.size()-1).getTime());
        List<SplitLine> splitLines = new ArrayList<>();

        double whiteRate;
        // This is the minimum duration of a positive phase. It rises linearly from 1.0 at an
        // offset of 400 to 1.7 at 1000 and is flat outside that range; 700 gives about 1.35.
        if(pathDistanceOffset > 1000){
            whiteRate = 1.7;
        }else if(pathDistanceOffset < 400){
            whiteRate = 1.0;
        }else{
            whiteRate = 7.0 * pathDistanceOffset / 6000.0 + 0.5333333333333333;
        }
        double checkStandardSpeed = pathDistanceOffset * standardSpeed / 80;
        // Never below 10000. For example, an offset of 800 with speed 500 gives 5000, which is
        // raised to 10000.
        checkStandardSpeed = checkStandardSpeed > 10000 ? checkStandardSpeed : 10000;
        Logger.i("denominator:"+checkStandardSpeed);
        double accZTime = 0f;
        int syncStartCount = 0;
        double splitRealRecTimeDif = 0f;
        int tmpPathSpeedMaxCount = 0;
        float startSpeed = 0f;
        boolean canSetSplit = false;
        int lastCutPoint = 0;
        // 先记录速度最大点下标，随后记录分割线下标
        int splitIndex = 0;
        DataInfoEntity curData, nextData;
        for (int i = 1; i < data.size(); i++) {
            curData = data.get(i);
            // nextData holds sample i - 1, so each time difference below is the step that ends at
            // sample i.
            nextData = data.get(i - 1);
            float accZ = curData.getAccZ();
            if(accZ != 0){
                // 分割处理开始
                if (accZ > 0f) {
                    accZTime += curData.getTimeD() - nextData.getTimeD();
                    // Runs when a positive sample follows at least 16 consecutive negative
                    // samples, and this is where an armed candidate is resolved.
                    if (syncStartCount >= 16) {
                        if(canSetSplit && tmpPathSpeedMaxCount > 0){
                            // 只检查之后的16个点
                            int splitterCount = Math.min(i, tmpPathSpeedMaxCount + 16);
                            while (tmpPathSpeedMaxCount < splitterCount &&  tmpPathSpeedMaxCount < data.size()) {
                                if (data.get(tmpPathSpeedMaxCount).getSpeed() > startSpeed) {
                                    startSpeed = data.get(tmpPathSpeedMaxCount).getSpeed();
                                    splitIndex = tmpPathSpeedMaxCount;
                                }
                                tmpPathSpeedMaxCount ++;
                            }
                            // A peak is accepted only at or after the previous cut, which keeps
                            // the lines in sample order.
                            if(lastCutPoint <= splitIndex) {
                                // 获取速度最大点
                                DataInfoEntity dataMax = data.get(splitIndex);
                                LatLng maxLatLng = new LatLng(dataMax.getLat(), dataMax.getLng());
                                tmpPathSpeedMaxCount = splitIndex;
                                // 获取分割线下标
                                splitIndex = DataUtils.getShiftIndex(data, dataMax, tmpPathSpeedMaxCount, lastCutPoint, maxLatLng, pathDistanceOffset, checkStandardSpeed);
                                // A zero result adds no line. The continue skips the resets below,
                                // so the next positive sample searches again from the peak.
                                if(splitIndex == 0) {
                                    splitIndex = tmpPathSpeedMaxCount;
                                    continue;
                                }
                                // 获取分割线
                                splitLines.add(DataUtils.getSplitLine(new LatLng(data.get(splitIndex).getLat(), data.get(splitIndex).getLng()), new LatLng(data.get(splitIndex - 1).getLat(), data.get(splitIndex - 1).getLng()), trackSize));
                                lastCutPoint = splitIndex;
                            } else {
                                tmpPathSpeedMaxCount = splitIndex;
                            }
                          }
                        canSetSplit = false;
                    }
                    syncStartCount = 0;
                }else {
                    splitRealRecTimeDif = curData.getTimeD() - nextData.getTimeD();
                    syncStartCount ++;
                    // A candidate is armed only at the first negative sample after a long enough
                    // positive phase, because accZTime is cleared on every negative sample.
                    if(accZTime >= whiteRate) {
                        startSpeed= data.get(i).getSpeed();
                        tmpPathSpeedMaxCount = i;
                        splitIndex = tmpPathSpeedMaxCount;
                        canSetSplit = true;
                    }
                    accZTime = 0f;
                }
            }
        }

        Logger.json(splitLines);
        // 去掉起点分割 去掉终点分割
        if(splitLines.size() > 1){
            splitLines.remove(0);
        }
        // The last line is dropped only while a candidate is still armed less than 200 samples
        // from the end.
        if(splitLines.size() > 1 && data.size() - tmpPathSpeedMaxCount < 200 && canSetSplit){
            splitLines.remove(splitLines.size()-1);
        }
        return splitLines;
    }

    /**
     * 获取时间均分线
     */
    public static List<SplitLine> getSplitLinesByTime(List<DataInfoEntity> data, float trackSize, double pathDistanceOffset, double standardSpeed) {
        if (data == null || data.size() < 2) {
            return new ArrayList<>();
        }

        // Only the number of lines is used here; their positions are discarded.
        List<SplitLine> splitLines = getSplitLines(data, trackSize, pathDistanceOffset, standardSpeed);
        int splitCount = splitLines.size();

        if (splitCount <= 0) {
            return new ArrayList<>();
        }

        List<SplitLine> timeSplitLines = new ArrayList<>();

        // 开始时间
        double startTime = data.get(0).getTimeD();
        double totalTime = data.get(data.size() - 1).getTimeD() - startTime;
        if(totalTime <= 0) {
            return new ArrayList<>();
        }
        // 按时间分割
        double tempt = 0;
        // For example, 3 lines over 120 time units give cuts at 30, 60 and 90.
        double segmentTime = totalTime/(splitCount + 1);
        // 定义当前指针位置
        int currentIndex = 1;
        double cutTime;

        for(int i = 1; i<= splitCount; i++){
            cutTime = segmentTime * (i);// 当前需要分割时所在的时间点
            // Stops at the first sample at or past the cut, or at the last sample.
            while(currentIndex < data.size() - 1 && data.get(currentIndex).getTimeD() - startTime < cutTime){
                currentIndex++;
            }
            DataInfoEntity pre = data.get(currentIndex - 1);
            DataInfoEntity next = data.get(currentIndex);

            double timeDiffer = next.getTimeD() - pre.getTimeD();
            // 时间差不为正时不做插值
            if(timeDiffer > 0){
                // For example, pre at 28 and next at 32 with the cut at 30 give 0.5, the midpoint.
                // The clamp below keeps the point between the two samples.
                tempt = (cutTime - (pre.getTimeD() - startTime))/(timeDiffer);
            } else{
                tempt = 0;
            }

            tempt = Math.max(0, Math.min(1, tempt));


            double cutNextLat = pre.getLat() + (next.getLat() - pre.getLat()) * tempt;
            double cutNextLng = pre.getLng() + (next.getLng() - pre.getLng()) * tempt;
            LatLng cutPoint = new LatLng(cutNextLat, cutNextLng);
            LatLng startLatLng;
            // At a fraction of zero the cut point equals pre, so next supplies the second point to
            // avoid a zero-length line.
            if(tempt > 0){
                startLatLng = new LatLng(pre.getLat(), pre.getLng());
            }else{
                startLatLng = new LatLng(next.getLat(), next.getLng());
            }
            timeSplitLines.add(DataUtils.getSplitLine(cutPoint, startLatLng, trackSize));
        }
        return timeSplitLines;
    }
}
