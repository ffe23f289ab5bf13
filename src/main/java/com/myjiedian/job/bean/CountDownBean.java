/*
 * Immutable pair of a finished flag and a text, made through newInstance and published by
 * BaseViewModel.getCountDownLivaData.
 */
package com.myjiedian.job.bean;

public final class CountDownBean {

    public final boolean finished;

    public final String text;

    private CountDownBean(boolean finished, String text) {
        this.finished = finished;
        this.text = text;
    }

    public static CountDownBean newInstance(boolean finished, String text) {
        return new CountDownBean(finished, text);
    }
}
