/*
 * Holds one row of the level list: its name, whether it is open, whether it shows a star, and its
 * score text. The two flag setters return the value they just stored.
 */
package com.dorvovia.guessthename;

public class Steps_items {

    private String section;
    private boolean  lockState;
    private boolean starState;
    /**
     * The score is kept as text and shown exactly as given. The first level uses an empty string.
     */
    private String scoreState;

    public Steps_items(String section, boolean lockState, boolean starState, String scoreState) {
        this.section = section;
        this.lockState = lockState;
        this.starState = starState;
        this.scoreState = scoreState;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public boolean getLockState() {
        return lockState;
    }

    /**
     * Returning the stored value lets a call be used directly in an expression.
     */
    public boolean setLockState(boolean lockState) {
        this.lockState = lockState;
        return lockState;
    }

    public boolean getStarState() {
        return starState;
    }

    public boolean setStarState(boolean starState) {
        this.starState = starState;
        return starState;
    }

    public String getScoreState() {
        return scoreState;
    }

    public void setScoreState(String scoreState) {
        this.scoreState = scoreState;
    }
}
