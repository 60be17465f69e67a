/*
 * Smooths a sequence of steering angles with a three-point moving average, offered for both arrays
 * and lists with the same rule. The arc-length input is only checked for null and for having as
 * many entries as the angles; its values are never read. At each end the edge sample is counted
 * twice, so every output still averages three terms.
 */
package com.lanrania.base.utils.algorithm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * 转角平滑过滤器类
 */
public final class SteeringSmootherFilter {
    /**
     * A private constructor keeps the class from being instantiated; all work goes through the
     * static methods.
     */
    private SteeringSmootherFilter() {
    }

    /**
     * 使用MA3滤波算法对输入的路程及转角信号进行处理
     *
     * @param array_arclengh 路程值列表
     * @param array_angle    对应转角值列表
     * @return 返回滤波处理后的转角列表；两列表长度不一致时原样返回转角列表
     */
    public static double[] smoothMa3(double[] array_arclengh, double[] array_angle) {
        Objects.requireNonNull(array_arclengh, "times");
        Objects.requireNonNull(array_angle, "angles");
        // On a length mismatch the caller's own array is returned, not a copy, so later writes to
        // the result also change the input.
        if (array_arclengh.length != array_angle.length) {
            return array_angle;
        }
        final int len = array_angle.length;

        // With fewer than three samples there is no interior point to average, so the input comes
        // back as a new copy.
        switch (len) {
            case 0: {
                return new double[0];
            }
            case 1: {
                return new double[]{array_angle[0]};
            }
            case 2: {
                return new double[]{array_angle[0], array_angle[1]};
            }
            default:
        }

        double[] smoothstepper = new double[len];
        for (int i = 0; i < len; ++i) {
            double before;
            double now;
            double next;
            // For angles 3, 6, 9 this gives (3+3+6)/3 = 4 first, 6 in the middle, and (6+9+9)/3 =
            // 8 last.
            if (i == 0) {
                // 领头
                before = now = array_angle[0];
                next = array_angle[1];
            } else if (i == len - 1) {
                // 殿后
                before = array_angle[len - 2];
                next = now = array_angle[len - 1];
            } else {
                before = array_angle[i - 1];
                now = array_angle[i];
                next = array_angle[i + 1];
            }

            smoothstepper[i] = (before + now + next) / 3.0d;
        }
        return smoothstepper;
    }

    /**
     * 使用MA3滤波算法对输入的路程及转角信号进行处理
     *
     * @param array_arclengh 路程值列表
     * @param array_angle    对应转角值列表
     * @return 返回滤波处理后的转角列表；两列表长度不一致时原样返回转角列表
     */
    public static List<Double> smoothMa3(List<Double> array_arclengh, List<Double> array_angle) {
        Objects.requireNonNull(array_arclengh, "times");
        Objects.requireNonNull(array_angle, "angles");
        // As in the array version, a mismatch returns the caller's list itself rather than a copy.
        if (array_arclengh.size() != array_angle.size()) {
            return array_angle;
        }
        final int len = array_angle.size();

        switch (len) {
            case 0: {
                return new ArrayList<>();
            }
            case 1: {
                return new ArrayList<>(array_angle);
            }
            case 2: {
                return new ArrayList<>(array_angle);
            }
            default:
        }

        // Each element is unboxed for the arithmetic, so a null angle makes this throw a
        // NullPointerException; the result is a new, mutable ArrayList.
        return IntStream.range(0, len).mapToObj(i -> {
            double before;
            double now;
            double next;
            if (i == 0) {
                // 领头
                before = array_angle.get(0);
                now = array_angle.get(0);
                next = array_angle.get(1);
            } else if (i == len - 1) {
                // 殿后
                before = array_angle.get(len - 2);
                now = array_angle.get(len - 1);
                next = array_angle.get(len - 1);
            } else {
                before = array_angle.get(i - 1);
                now = array_angle.get(i);
                next = array_angle.get(i + 1);
            }

            return (before + now + next) / 3.0d;
        }).collect(Collectors.toCollection(ArrayList::new));
    }
}
