package com.lanrania.base.utils.algorithm;

import java.util.List;

/**
 * Every smoother here reads x[0..n_points-1] and writes y[0..n_points-1], so both arrays must hold
 * at least n_points entries. x and y must be different arrays, because later windows read inputs
 * whose slots would already be overwritten.
 */
public class SavitzkyGolayFilter
{
    /**
     * 三次5点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void cubicSmooth5(double[] x, double[] y, int n_points) {
        // Below one window length the input is copied unchanged, and a zero or negative n_points
        // writes nothing.
        if(n_points < 5) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        // Interior indices start at 2 so the window x[i-2..i+2] never reads below 0, and stop at
        // n_points-3 so it never reads past n_points-1.
        int i = 2;
        /* first point */
        y[0] = (69 * x[0] + 4 * x[1] - 6 * x[2] + 4 * x[3] - x[4]) / 70.0;
        /* second point */
        y[1] = (2 * x[0] + 27 * x[1] + 12 * x[2] - 8 * x[3] + 2 * x[4]) / 35.0;
        /* main loop */
        for(; i <= n_points - 3; i++) {
            // The weights -3, 12, 17, 12, -3 sum to 35, so a constant signal comes out unchanged.
            // The one-sided end rows also sum to their divisor, e.g. 69+4-6+4-1 = 70. With
            // n_points = 5 this runs once, for i = 2.
            y[i] = (-3 * (x[i - 2] + x[i + 2])
                    + 12 * (x[i - 1] + x[i + 1]) + 17 * x[i]) / 35.0;
        }
        /* pre-last point */
        y[n_points - 2] = (2 * x[n_points - 5] - 8 * x[n_points - 4]
                + 12 * x[n_points - 3] + 27 * x[n_points - 2]
                + 2 * x[n_points - 1]) / 35.0;
        /* last point */
        y[n_points - 1] = (- x[n_points - 5] + 4 * x[n_points - 4]
                - 6 * x[n_points - 3] + 4 * x[n_points - 2]
                + 69 * x[n_points - 1]) / 70.0;
    }

    /**
     * 三次7点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void cubicSmooth7(double[] x, double[] y, int n_points) {
        if(n_points < 7) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        // Three edge points are handled on each side, and the loop covers i = 3..n_points-4,
        // running once when n_points = 7.
        int i = 3;
        /* first point */
        y[0] = (39 * x[0] + 8 * x[1] - 4 * x[2] - 4 * x[3]
                + x[4] + 4 * x[5] - 2 * x[6]) / 42.0;
        /* second point */
        y[1] = (8 * x[0] + 19 * x[1] + 16 * x[2]
                + 6 * x[3] - 4 * x[4] - 7 * x[5] + 4 * x[6]) / 42.0;
        /* third point */
        y[2] = (-4 * x[0] + 16 * x[1] + 19 * x[2]
                + 12 * x[3] + 2 * x[4] - 4 * x[5] + x[6]) / 42.0;
        /* main loop */
        for(; i <= n_points - 4; i++) {
            // The weights -2, 3, 6, 7, 6, 3, -2 sum to 21 and each edge row sums to 42
            // (39+8-4-4+1+4-2), so constants pass through.
            y[i] = (-2 * (x[i - 3] + x[i + 3])
                    + 3 * (x[i - 2] + x[i + 2])
                    + 6 * (x[i - 1] + x[i + 1]) + 7 * x[i]) / 21.0;
        }
        /* pre-pre-last point */
        y[n_points - 3] = (-4 * x[n_points - 1] + 16 * x[n_points - 2]
                + 19 * x[n_points - 3] + 12 * x[n_points - 4]
                + 2 * x[n_points - 5] - 4 * x[n_points - 6]
                + x[n_points - 7]) / 42.0;
        /* pre-last point */
        y[n_points - 2] = (8 * x[n_points - 1] + 19 * x[n_points - 2]
                + 16 * x[n_points - 3] + 6 * x[n_points - 4] - 4 * x[n_points - 5]
                - 7 * x[n_points - 6] + 4 * x[n_points - 7]) / 42.0;
        /* last point */
        y[n_points - 1] = (39 * x[n_points - 1] + 8 * x[n_points - 2]
                - 4 * x[n_points - 3] - 4 * x[n_points - 4] + x[n_points - 5]
                + 4 * x[n_points - 6] - 2 * x[n_points - 7]) / 42.0;
    }

    /**
     * 线性5点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void linearSmooth5(double[] x, double[] y, int n_points) {
        if(n_points < 5) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        int i = 2;
        /* first point */
        y[0] = (3 * x[0] + 2 * x[1] + x[2] - x[4]) / 5.0;
        /* second point */
        y[1] = (4 * x[0] + 3 * x[1] + 2 * x[2] + x[3]) / 10.0;
        /* main loop */
        for(; i <= n_points - 3; i++) {
            // This is a plain 5-point mean. The edge rows are one-sided with weights summing to
            // their divisor, e.g. 3+2+1-1 = 5 for the first point.
            y[i] = (x[i - 2] + x[i - 1] + x[i] + x[i + 1] + x[i + 2]) / 5.0;
        }
        /* pre-last point */
        y[n_points - 2] = (4 * x[n_points - 1] + 3 * x[n_points - 2]
                + 2 * x[n_points - 3] + x[n_points - 4]) / 10.0;
        /* last point */
        y[n_points - 1] = (3 * x[n_points - 1] + 2 * x[n_points - 2]
                + x[n_points - 3] - x[n_points - 5]) / 5.0;
    }

    /**
     * 线性7点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void linearSmooth7(double[] x, double[] y, int n_points) {
        if(n_points < 7) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        int i = 3;
        /* first point */
        y[0] = (13 * x[0] + 10 * x[1] + 7 * x[2]
                + 4 * x[3] + x[4] - 2 * x[5] - 5 * x[6]) / 28.0;
        /* second point */
        y[1] = (5 * x[0] + 4 * x[1] + 3 * x[2]
                + 2 * x[3] + x[4] - x[6]) / 14.0;
        /* third point */
        y[2] = (7 * x[0] + 6 * x[1] + 5 * x[2]
                + 4 * x[3] + 3 * x[4] + 2 * x[5] + x[6]) / 28.0;
        /* main loop */
        for(; i <= n_points - 4; i++) {
            // This is a plain 7-point mean. The first-point weights 13+10+7+4+1-2-5 = 28 match its
            // divisor.
            y[i] = (x[i - 3] + x[i - 2] + x[i - 1] + x[i]
                    + x[i + 1] + x[i + 2] + x[i + 3]) / 7.0;
        }
        /* pre-pre-last point */
        y[n_points - 3] = (7 * x[n_points - 1] + 6 * x[n_points - 2]
                + 5 * x[n_points - 3] + 4 * x[n_points - 4]
                + 3 * x[n_points - 5] + 2 * x[n_points - 6] + x[n_points - 7]) / 28.0;
        /* pre-last point */
        y[n_points - 2] = (5 * x[n_points - 1] + 4 * x[n_points - 2]
                + 3 * x[n_points - 3] + 2 * x[n_points - 4] + x[n_points - 5]
                - x[n_points - 7]) / 14.0;
        /* last point */
        y[n_points - 1] = (13 * x[n_points - 1] + 10 * x[n_points - 2]
                + 7 * x[n_points - 3] + 4 * x[n_points - 4] + x[n_points - 5]
                - 2 * x[n_points - 6] - 5 * x[n_points - 7]) / 28.0;
    }

    /**
     * 二次5点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void quadraticSmooth5(double[] x, double[] y, int n_points) {
        if(n_points < 5) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        int i = 2;
        /* first point */
        y[0] = (31 * x[0] + 9 * x[1] - 3 * x[2] - 5 * x[3]
                + 3 * x[4]) / 35.0;
        /* second point */
        y[1] = (9 * x[0] + 13 * x[1] + 12 * x[2]
                + 6 * x[3] - 5 * x[4]) / 35.0;
        /* main loop */
        for(; i <= n_points - 3; i++) {
            // The interior weights are the same as in cubicSmooth5, and only the two edge rows on
            // each side differ (31+9-3-5+3 = 35).
            y[i] = (-3 * (x[i - 2] + x[i + 2])
                    + 12 * (x[i - 1] + x[i + 1]) + 17 * x[i]) / 35.0;
        }
        /* pre-last point */
        y[n_points - 2] = (9 * x[n_points - 1] + 13 * x[n_points - 2]
                + 12 * x[n_points - 3] + 6 * x[n_points - 4]
                - 5 * x[n_points - 5]) / 35.0;
        /* last point */
        y[n_points - 1] = (31 * x[n_points - 1] + 9 * x[n_points - 2]
                - 3 * x[n_points - 3] - 5 * x[n_points - 4]
                + 3 * x[n_points - 5]) / 35.0;
    }

    /**
     * 二次7点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public static void quadraticSmooth7(double[] x, double[] y, int n_points) {
        if(n_points < 7) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        int i = 3;
        /* first point */
        y[0] = (32 * x[0] + 15 * x[1] + 3 * x[2] - 4 * x[3]
                - 6 * x[4] - 3 * x[5] + 5 * x[6]) / 42.0;
        /* second point */
        y[1] = (5 * x[0] + 4 * x[1] + 3 * x[2] + 2 * x[3]
                + x[4] - x[6]) / 14.0;
        /* third point */
        y[2] = (x[0] + 3 * x[1] + 4 * x[2]
                + 4 * x[3] + 3 * x[4] + x[5] - 2 * x[6]) / 14.0;
        /* main loop */
        for(; i <= n_points - 4; i++) {
            // The interior weights are the same as in cubicSmooth7, and only the edge rows differ,
            // e.g. 32+15+3-4-6-3+5 = 42.
            y[i] = (-2 * (x[i - 3] + x[i + 3])
                    + 3 * (x[i - 2] + x[i + 2])
                    + 6 * (x[i - 1] + x[i + 1]) + 7 * x[i]) / 21.0;
        }
        /* pre-pre-last point */
        y[n_points - 3] = (x[n_points - 1] + 3 * x[n_points - 2]
                + 4 * x[n_points - 3] + 4 * x[n_points - 4] + 3 * x[n_points - 5]
                + x[n_points - 6] - 2 * x[n_points - 7]) / 14.0;
        /* pre-last point */
        y[n_points - 2] = (5 * x[n_points - 1] + 4 * x[n_points - 2]
                + 3 * x[n_points - 3] + 2 * x[n_points - 4] + x[n_points - 5]
                - x[n_points - 7]) / 14.0;
        /* last point */
        y[n_points - 1] = (32 * x[n_points - 1] + 15 * x[n_points - 2]
                + 3 * x[n_points - 3] - 4 * x[n_points - 4] - 6 * x[n_points - 5]
                - 3 * x[n_points - 6] + 5 * x[n_points - 7]) / 42.0;
    }

    /**
     * 滤波5点
     * @param data 数据
     */
    public static void filterBy5(List<Float> data)
    {
        // These buffers are reused across blocks, and every slot is refilled before each smoothing
        // call.
        double[] input = new double[5];
        double[] output = new double[5];

        // The data is cut into non-overlapping blocks of 5 that are smoothed independently, so no
        // window spans two blocks. An empty list leaves this loop unrun.
        for (int i = 0; i < data.size(); i += 5)
        {
            for (int j = 0; j < 5; j++)
            {
                // A short final block is padded with the last element. For size 12, the block at
                // 10 reads data[10], data[11], data[11], data[11], data[11].
                if (i + j >= data.size())
                {
                    input[j] = data.get(data.size() - 1);
                }
                else
                {
                    input[j] = data.get(i + j);
                }
            }
            linearSmooth5(input, output, input.length);
            quadraticSmooth5(input, output, input.length);
            cubicSmooth5(input, output, input.length);

            for (int j = 0; j < 5; j++)
            {
                // Padded slots are not written back, so the list size never changes. For size 12,
                // only indices 10 and 11 are set in the last block.
                if (i + j < data.size())
                {
                    // Results are narrowed to float, and the list must support set. A null element
                    // would already have thrown when unboxed while filling input.
                    data.set(i + j, (float)output[j]);
                }
            }
        }
    }

    /**
     * 滤波7点
     * @param data 数据
     */
    public static void filterBy7(List<Float> data)
    {
        double[] input = new double[7];
        double[] output = new double[7];

        // This uses the same scheme as filterBy5 with blocks of 7. Size 10 gives blocks at 0 and
        // 7, the second read as data[7], data[8], data[9], data[9], data[9], data[9], data[9].
        for (int i = 0; i < data.size(); i += 7)
        {
            for (int j = 0; j < 7; j++)
            {
                if (i + j >= data.size())
                {
                    input[j] = data.get(data.size() - 1);
                }
                else
                {
                    input[j] = data.get(i + j);
                }
            }
            linearSmooth7(input, output, input.length);
            quadraticSmooth7(input, output, input.length);
            cubicSmooth7(input, output, input.length);

            for (int j = 0; j < 7; j++)
            {
                if (i + j < data.size())
                {
                    data.set(i + j, (float)output[j]);
                }
            }
        }
    }

    /**
     * 线性3点平滑
     * @param x 输入数据
     * @param y 输出数据
     * @param n_points 采样点数
     */
    public void linearSmooth3(double[] x, double[] y, int n_points) {
        // Fewer than three points are copied as they are.
        if(n_points < 3) {
            /* too few points to preform calculation */
            /* just copy points and exit */
            for(int i = 0; i <= n_points - 1; i++) {
                y[i] = x[i];
            }
            return;
        }
        // The first and last points use one-sided weights summing to 6 (5+2-1), and the interior
        // is a plain 3-point mean over i = 1..n_points-2.
        int i = 1;
        /* first point */
        y[0] = (5 * x[0] + 2 * x[1] - x[2]) / 6.0;
        /* main loop */
        for(; i <= n_points - 2; i++) {
            y[i] = (x[i - 1] + x[i] + x[i + 1]) / 3.0;
        }
        /* last point */
        y[n_points - 1] = (5 * x[n_points - 1] + 2 * x[n_points - 2]
                - x[n_points - 3]) / 6.0;
    }
}
