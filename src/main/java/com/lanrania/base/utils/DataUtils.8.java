package com.lanrania.base.utils;
import android.text.TextUtils;
import com.priralin.commonlib.ble.obd.enums.PidEnum;
import com.lanrania.base.data.entity.DataInfoEntity;
import com.lanrania.base.data.entity.file.BothSidesEntity;
import com.lanrania.base.model.LineModel;
import com.lanrania.base.model.MapLine;
import com.lanrania.base.model.ObdPidInfo;
import com.lanrania.base.model.Point;
import com.lanrania.base.model.SplitLine;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import unnamed.Logger2;
import unnamed.GeoUtils;
import unnamed.CryptoUtil;
import unnamed.LapTimer;

public class DataUtils {
	/**
	 *
	 * 获取所有坐标点中的边点值，放置在bothSidesEntity中
	 * 1、判断最大最小经度
	 * 2、判断最大最小纬度
	 */
	public static BothSidesEntity getSingleCircleDetail(String path, long index, long interval) {
		BufferedReader reader = null;
		InputStreamReader inputReader = null;
		FileInputStream inputStream = null;
		File file = null;

		double maxLong = 0.0;
		double minLong = 0.0;
		double maxLatt = 0.0;
		double minLatt = 0.0;
		BothSidesEntity bothSidesEntity = new BothSidesEntity();
		bothSidesEntity.setLatLngs(new ArrayList<>());

		String fileName = FileUtils.getTrackCachePath(new File(path).getName());
		Logger2.i("s:" + fileName);
		// The file is decrypted into the cache path, and only that copy is read.
		CryptoUtil.decryptFile(path, fileName);
		file = new File(fileName);
		if (file.isFile() && file.exists()) {
			try {
				inputStream = new FileInputStream(file);
				inputReader = null;
				if (null != inputStream) {
					Logger2.i("不null");
					inputReader = new InputStreamReader(inputStream);
				}

				reader = new BufferedReader(inputReader);
				String line = null;
				int i = 0;
				double lat;
				double lng;
				LatLng latlng = null;
				Boolean china = null;
				while (null != (line = reader.readLine())) {
					if (!TextUtils.isEmpty(line)) {
						String[] det = line.split(",");
						if (det.length >= 2) {
							lat = Double.parseDouble(det[0]);
							lng = Double.parseDouble(det[1]);
							// The first valid point decides the coordinate conversion for the
							// whole file.
							if (china == null) {
								china = MapUtils.isChina(lat, lng);
							}
							if (china) {
								latlng = MapUtils.wgs842Gcj02(lat, lng);
							} else {
								latlng = new LatLng(lat, lng);
							}
							lat = latlng.latitude;
							lng = latlng.longitude;

							// 跳过起始索引之前的点
							if (i < index - 1) {
								i++;
								continue;
							}
							// The first kept point sets all four bounds; if no point is kept, the
							// bounds stay at 0,0.
							if (bothSidesEntity.getLatLngs().size() == 0) {
								maxLatt = lat;
								maxLong = lng;
								minLatt = lat;
								minLong = lng;
							} else {
								maxLatt = Math.max(maxLatt, lat);
								minLatt = Math.min(minLatt, lat);
								maxLong = Math.max(maxLong, lng);
								minLong = Math.min(minLong, lng);
							}
							bothSidesEntity.getLatLngs().add(latlng);
							i++;
						}
					}
				}
				Logger2.i("singleCircleEntity:" + bothSidesEntity.getLatLngs().size());
				LatLngBounds bounds = new LatLngBounds(
						new LatLng(minLatt, minLong),       // SW bounds
						new LatLng(maxLatt, maxLong));    // NE bounds
				bothSidesEntity.setLatLngBounds(bounds);
				bothSidesEntity.setCenter(0);
				return bothSidesEntity;
			} catch (NumberFormatException | IOException e) {
				e.printStackTrace();
			} finally {
				Logger2.i("finally:");
				if (null != inputStream) {
					try {
						inputStream.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (null != inputReader) {
					try {
						inputReader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
				if (null != reader) {
					try {
						reader.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		} else {
			Logger2.i("不存在");
			// null is returned only when the decrypted file is missing; a parse error instead
			// returns the points collected so far.
			return null;
		}
		Logger2.i("return:");
		return bothSidesEntity;
	}


	/**
	 * 根据起始点和终点获取分割线
	 * <p>
	 * 每条分割线的渐进方向为起点与终点的渐进方向+90°，或者：终点与起点的渐进方向-90°
	 */
	public static SplitLine getSplitLine(LatLng startPoint, LatLng endPoint, float lineWidth) {
		double splitBearing = 0.0;

		//先求极点的方向+90°直接得出该分割线的方向（区间为：-90° ~ +270°）
		double stoeBearing = GeoUtils.computeHeading(startPoint, endPoint) + 90.0;
		//将方向的取值区间转化到（-180° ~ +180°）
		splitBearing = stoeBearing >= 180.0 ? stoeBearing - 360 : stoeBearing;

		// Both ends sit half the width from startPoint on opposite bearings, so the line is
		// centred on startPoint and crosses the direction of travel.
		LatLng p1 = GeoUtils.computeOffset(startPoint, lineWidth / 2, splitBearing);//得出一边的点
		LatLng p2 = GeoUtils.computeOffset(startPoint, lineWidth / 2, splitBearing + 180.0);//得出另一边的点

		SplitLine line = new SplitLine(p1.latitude, p1.longitude, p2.latitude, p2.longitude, lineWidth);
		return line;
	}

	public static List<SplitLine> getSplitLines(List<DataInfoEntity> data, float lineWidth, double v, double e2) {
		Logger2.i("data.size():" + data.size());
		// data must not be empty, or get(0) throws.
		Logger2.i("data.size():" + data.get(0).getTime() + "," + data.get(data.size() - 1).getTime());

		List<SplitLine> list = new ArrayList<SplitLine>();
		double accZ;
		int sumCount = 0;
		int maxIndex = 0;
		int calculateIndex = 0;
		int splitIndex = 0;
		int index = 1;
		boolean isGetSplitLine = false;
		int num = 16;
		double fatigue = 0.0;
		//加速时长阈值，随速度v在1.0 ~ 1.7之间变化
		double d = v > 1000 ? 1.7 : (v < 400 ? 1.0 : 7.0 * v / 6000.0 + 0.5333333333333333);

		// The denominator never drops below 10000; for example v=500 and e2=800 give 5000, which
		// is raised to 10000.
		double de = v * e2 / 80;
		de = de > 10000 * 1.0 ? de : 10000 * 1.0;

		Logger2.i("denominator:" + de);
		while (index < data.size()) {
			DataInfoEntity item0 = data.get(index);
			DataInfoEntity lastItem0 = data.get(index - 1);
			accZ = item0.getAccZ();
			// An accZ of exactly 0 neither adds to fatigue nor counts toward sumCount.
			if (accZ != 0) {
				if (accZ > 0) {
					// fatigue adds up the time covered by consecutive samples with positive accZ,
					// and d is the threshold it is compared against.
					fatigue += (1.0 * item0.getTimeD() - 1.0 * lastItem0.getTimeD());
					//连续accZ小于零的点数达到num后重新开始
					if (sumCount >= num) {
						isGetSplitLine = false;
					}
					sumCount = 0;
				} else {
					sumCount++;
					if (fatigue >= d) {
						// This guard keeps index-num and index+num inside the list for the
						// searches that follow.
						if ((index - num) > 0 && (index + num) < data.size()) {
							maxIndex = judgeMaximum(data, index, num);
							if (maxIndex == -1) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}
							//找到最高点索引
							float max = data.get(maxIndex).getSpeed();
							// The search moves back over the previous num samples in case one of
							// them is faster than the forward maximum.
							for (int j = index - num; j <= index; j++) {
								if (data.get(j).getSpeed() > max) {
									maxIndex = j;
									max = data.get(j).getSpeed();
								}
							}
							//如果计算的最低点[calculateIndex]在最高点前面，则略过不分割
							if (calculateIndex > maxIndex) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}
							//根据最高点来计算分割线
							maxIndex = getShiftIndex(data, data.get(maxIndex), maxIndex, calculateIndex
									, new LatLng(data.get(maxIndex).getLat(), data.get(maxIndex).getLng()), v, de);

							//无点法
							if (maxIndex == 0) {
								splitIndex = index;
								isGetSplitLine = true;
								index++;
								continue;
							}

							LatLng startPoint = new LatLng(data.get(maxIndex).getLat(), data.get(maxIndex).getLng());
							LatLng endPoint = new LatLng(data.get(maxIndex - 1).getLat(), data.get(maxIndex - 1).getLng());

							calculateIndex = maxIndex;
							Logger2.i("maxValueIndex:" + maxIndex
									+ ",lat:" + data.get(maxIndex).getLat()
									+ ",lng:" + data.get(maxIndex).getLng()
									+ ",speed:" + data.get(maxIndex).getSpeed());

							SplitLine splitLine = getSplitLine(startPoint, endPoint, lineWidth);
							list.add(splitLine);
						}
						splitIndex = index;
						isGetSplitLine = true;
					}
					fatigue = 0.0;
				}
			}
			index++;
		}
		// The first split line is always dropped when there is more than one.
		if (list.size() > 1) {
			list.remove(0);
		}
		// The last line is also dropped when the last trigger came within 200 samples of the end
		// of the data.
		if (list.size() > 1 && data.size() - splitIndex < 20 * 10 && isGetSplitLine) {
			list.remove(list.size() - 1);
		}
		Logger2.i("list.size():" + list.size());
		return list;
	}

	public static DataInfoEntity getStartEntity(MapLine map, List<DataInfoEntity> result, int i) {
		DataInfoEntity dataInfo = null;
		try {
			dataInfo = (DataInfoEntity) result.get(i - 1).clone();
			LineModel startLine = getLine(map);
			// This reads samples i-1 and i+1, so i must satisfy 1 <= i <= size-2.
			Point p = getPoint(result.get(i - 1).getLng(), result.get(i - 1).getLat(),
					result.get(i + 1).getLng(), result.get(i + 1).getLat(),
					startLine.startPoint.getLon(), startLine.startPoint.getLat(), startLine.endPoint.getLon(), startLine.endPoint.getLat());
			if (p != null) {
				dataInfo.setDistance(0);
				dataInfo.setLat(p.getLat());
				dataInfo.setLng(p.getLon());
			} else {
				// When no crossing is found, sample i is returned unchanged.
				dataInfo = (DataInfoEntity) result.get(i).clone();
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return dataInfo;
	}

	public static DataInfoEntity getStartEntityV2(MapLine map, List<DataInfoEntity> result, int i) {
		DataInfoEntity dataInfo = null;
		try {
			DataInfoEntity curItem = result.get(i);
			DataInfoEntity lastItem = result.get(i - 1);
			dataInfo = (DataInfoEntity) result.get(i - 1).clone();
			LineModel startLine = getLine(map);
			Point p = getPoint(result.get(i - 1).getLng(), result.get(i - 1).getLat(),
					result.get(i + 1).getLng(), result.get(i + 1).getLat(),
					startLine.startPoint.getLon(), startLine.startPoint.getLat(), startLine.endPoint.getLon(), startLine.endPoint.getLat());
			if (p != null) {
				double distance = LapTimer.getDistanceByRad(curItem.getLat(), curItem.getLng(), lastItem.getLat(), lastItem.getLng());
				Logger2.i("curItem:" + curItem.toString());
				Logger2.i("lastItem:" + lastItem.toString());
				// changV places p on the step counted back from curItem: it is 0 at curItem and 1
				// at lastItem. For example, latitudes 10 and 9 with p at 9.5 give 0.5.
				double changV = curItem.getLat() != lastItem.getLat() ? (curItem.getLat() - p.getLat()) / (curItem.getLat() - lastItem.getLat()) : (curItem.getLng() - p.getLon()) / (curItem.getLng() - lastItem.getLng());
				dataInfo.setDistance((float) (distance * changV));
				dataInfo.setLat(p.getLat());
				dataInfo.setLng(p.getLon());
				dataInfo.setTimeD(lastItem.getTimeD() + (curItem.getTimeD() - lastItem.getTimeD()) * changV);
				dataInfo.setTime((float) dataInfo.getTimeD());
			}
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return dataInfo;
	}

	/**
	 * 判断两条线段是否相交
	 *
	 * @param Ax  直线一起点横坐标
	 * @param Ay  直线一起点纵坐标
	 * @param Bx  直线一终点横坐标
	 * @param By  直线一终点纵坐标
	 * @param Cx  直线二起点横坐标
	 * @param Cy  直线二起点纵坐标
	 * @param Dx  直线二终点横坐标
	 * @param Dy  直线二终点纵坐标
	 * @return 相交返回true
	 */
	public static boolean isLineSegmentIntersect(double Ax, double Ay, double Bx, double By, double Cx, double Cy, double Dx, double Dy) {
		boolean result = false;
		double ac = crossProduct(Ax - Cx, Ay - Cy, Dx - Cx, Dy - Cy);//AC向量与CD向量叉乘结果
		double bc = crossProduct(Bx - Cx, By - Cy, Dx - Cx, Dy - Cy);//BC向量与CD向量叉乘结果
		double cross1 = ac * bc;

		double ca = crossProduct(Cx - Ax, Cy - Ay, Bx - Ax, By - Ay);//CA向量与AB向量叉乘结果
		double da = crossProduct(Dx - Ax, Dy - Ay, Bx - Ax, By - Ay);//DA向量与AB向量叉乘结果
		double cross2 = ca * da;

		// A product of zero means an endpoint lies on the other line, so touching counts as
		// crossing.
		if (cross1 <= 0 && cross2 <= 0)
			result = true;

		return result;
	}

	public static int judgeMaximum(List<DataInfoEntity> data, int index, int num) {
		int max = 0;
		float speed = 0;
		// Only samples index+1 to index+num-1 are scanned. Ties go to the later sample, and 0 is
		// returned if no speed is at least 0.
		for (int j = 1 + index; j < index + num; j++) {
			if (data.get(j).getSpeed() >= speed) {
				speed = data.get(j).getSpeed();
				max = j;
			}
		}
		return max;
	}

	public static int judgeMinimum(List<DataInfoEntity> data, int index, int num) {
		int min = 0;
		float speed = 0;
		for (int j = 1 + index; j < index + num; j++) {
			// Only speeds at or below 0 can qualify here; otherwise 0 is returned.
			if (data.get(j).getSpeed() <= speed) {
				speed = data.get(j).getSpeed();
				min = j;
			}
		}
		return min;
	}

	/*
	 * 两点方程求解线交点。
	 */
	public static Point lineInterSection(double Ax, double Ay, double Bx, double By, double Cx, double Cy, double Dx, double Dy) {
		double xx1, yy1, xx2, yy2, tt1, tt2;
		xx1 = Bx - Ax;
		xx2 = Dx - Cx;
		yy1 = By - Ay;
		yy2 = Dy - Cy;
		if (xx1 == 0 && xx2 == 0)
			return null;
		tt1 = yy1 / xx1;
		tt2 = yy2 / xx2;
		if (xx1 == 0) {
			tt1 = 1;
		}
		if (xx2 == 0) {
			tt2 = 1;
		}
		double b1 = Ay - Ax * tt1;
		double b2 = Cy - tt2 * Cx;
		// Equal slopes mean the lines are parallel, so there is no single intersection and null is
		// returned.
		if (tt1 - tt2 == 0) {
			return null;
		}
		double x = (b2 - b1) / (tt1 - tt2);
		return new Point(x, tt1 * x + b1);
	}

	private static double parseLong(String lastPid) {
		if (lastPid.contains(".")) {
			return Double.parseDouble(lastPid);
		}
		return Long.parseLong(lastPid);
	}

	public static void printObdVbo(StringBuilder builder, Map<PidEnum, Object> map, List<ObdPidInfo> list, boolean skipBrakePress2,
			boolean skipSteerAngle2) {
		if (map != null && list != null) {
			for (int i = 0; i < list.size(); i++) {
				ObdPidInfo info = list.get(i);
				PidEnum pidEnum;
				if (info.getPidEnum() != null && info.getPidEnum() != PidEnum.PID_NONE) {
					pidEnum = info.getPidEnum();
				} else {
					pidEnum = PidEnum.Companion.getEnumByIdHex(info.getPid());
				}
				// A skipped entry appends nothing, not even its leading space.
				if ((!skipBrakePress2 || info.getPidEnum() != PidEnum.PID_BRAKE_PRESS2)
						&& (!skipSteerAngle2 || info.getPidEnum() != PidEnum.PID_STEER_ANGLE2)) {
					builder.append(" ");
					if (pidEnum == PidEnum.PID_RPM) {
						if (map.get(pidEnum) == null) {
							builder.append("00000");
						} else {
							// RPM is rounded to a whole number and zero-padded to five digits, so
							// 812.6 becomes "00813".
							builder.append(String.format("%05d",
									Long.valueOf(Math.round(((Double) map.get(pidEnum)).doubleValue()))));
						}
					} else if (map.get(pidEnum) == null) {
						builder.append("+000.000");
					} else {
						double value = (Double) map.get(pidEnum);
						//将-0.0统一为0.0，避免输出负号
						if (value == 0.0) {
							value = 0.0;
						}
						// The two formats give the same width: "+" plus "%07.3f" makes 3.5 into
						// "+003.500", and "%08.3f" makes -3.5 into "-003.500", so every column is
						// 8 characters.
						if (value >= 0.0) {
							builder.append("+");
							builder.append(String.format("%07.3f", Double.valueOf(value)));
						} else {
							builder.append(String.format("%08.3f", Double.valueOf(value)));
						}
					}
				}
			}
		}
	}
}
