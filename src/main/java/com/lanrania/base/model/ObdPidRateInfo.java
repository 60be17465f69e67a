/*
 * Record of one pid's rate at a moment, holding the pid string, a time, a number and a rate. One
 * constructor sets all four, setters can change them, and toString prints all four.
 */
package com.lanrania.base.model;

public class ObdPidRateInfo {
    private String pid;
    private long time;
    private int num;
    private int rate;

    /**
     * Arguments arrive as pid, time, num, rate; num and rate are both ints, so swapping them still
     * compiles.
     */
    public ObdPidRateInfo(String pid, long time, int num, int rate) {
        this.pid = pid;
        this.time = time;
        this.rate = rate;
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public String getPid() {
        return pid;
    }

    public int getRate() {
        return rate;
    }

    public long getTime() {
        return time;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "ObdPidRateInfo{" +
                "pid='" + pid + '\'' +
                ", time=" + time +
                ", num=" + num +
                ", rate=" + rate +
                '}';
    }
}
