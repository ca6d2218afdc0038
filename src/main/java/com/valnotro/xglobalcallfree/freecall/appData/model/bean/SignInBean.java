/*
 * Describes one sign-in entry: a time label, a credits string, a status string, an optional start
 * and end as ints, and a signed-in flag. All values are set by constructors or setters.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class SignInBean {
    private String time;
    private String credits;
    /**
     * Neither constructor sets this field, so it stays false until setSignIn(true) runs.
     */
    private boolean isSignIn;
    private String signStatus;
    private int startTime;
    private int endTime;

    /**
     * startTime and endTime stay 0 on this path. Since constructors are declared, no no-argument
     * constructor exists.
     */
    public SignInBean(String time, String credits, String signStatus) {
        this.time = time;
        this.credits = credits;
        this.signStatus = signStatus;
    }

    public SignInBean(String time, String credits, String signStatus, int startTime, int endTime) {
        this.time = time;
        this.credits = credits;
        this.signStatus = signStatus;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getCredits() {
        return credits;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public int getStartTime() {
        return startTime;
    }

    public String getTime() {
        return time;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // startTime and endTime are not printed, so entries built through either constructor log
        // alike.
        return "SignInBean{" +
                "time='" + time + '\'' +
                ", credits='" + credits + '\'' +
                ", isSignIn=" + isSignIn +
                ", signStatus='" + signStatus + '\'' +
                '}';
    }
}
