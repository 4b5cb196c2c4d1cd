package com.lannorex.naughtsandcrosses;

/**
 * One quiz row; the no-argument constructor leaves id 0 and every text empty.
 */
public class Questions {
    private int ID;
    private String QUESTION;
    private String OPTIONA;
    private String OPTIONB;
    private String OPTIONC;
    private String ANSWER;

    public Questions() {
        ID = 0;
        QUESTION = "";
        OPTIONA = "";
        OPTIONB = "";
        OPTIONC = "";
        ANSWER = "";
    }

    /**
     * Order is question, options a to c, answer; the id stays unset here and is only given when
     * rows are read back.
     */
    public Questions(String Questions, String Optiona, String Optionb, String Optionc, String answer) {
        QUESTION = Questions;
        OPTIONA = Optiona;
        OPTIONB = Optionb;
        OPTIONC = Optionc;
        ANSWER = answer;
    }

    public int getID() {
        return ID;
    }

    public String gQUESTION() {
        return QUESTION;
    }

    public String gOPTIONA() {
        return OPTIONA;
    }

    public String gOPTIONB() {
        return OPTIONB;
    }

    public String gOPTIONC() {
        return OPTIONC;
    }

    public String gANSWER() {
        return ANSWER;
    }

    /**
     * Setter for the id, paired with getID.
     */
    public void ID(int id) {
        ID = id;
    }

    public void sQUESTION(String Questions) {
        QUESTION = Questions;
    }

    public void sOptiona(String Optiona) {
        OPTIONA = Optiona;
    }

    public void sOptionb(String Optionb) {
        OPTIONB = Optionb;
    }

    public void sOptionc(String Optionc) {
        OPTIONC = Optionc;
    }

    public void sANSWER(String Answer) {
        ANSWER = Answer;
    }
}
