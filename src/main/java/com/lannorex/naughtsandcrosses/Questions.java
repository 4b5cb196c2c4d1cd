/*
 * Data holder for one quiz question: its text, three option texts, the correct answer and the row
 * id. The no-argument constructor starts every field empty and is filled through setters when rows
 * are read back. The five-argument constructor, used for seeding, leaves ID at 0 because the
 * database assigns ids.
 */
package com.lannorex.naughtsandcrosses;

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
     * The parameter order puts the answer last, while the table stores answer before the options;
     * Db maps each by name.
     */
    public Questions(String question, String Optiona, String Optionb, String Optionc, String answer) {
        QUESTION = question;
        OPTIONA = Optiona;
        OPTIONB = Optionb;
        OPTIONC = Optionc;
        ANSWER = answer;
    }

    public int getID() {
        return ID;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTIONA() {
        return OPTIONA;
    }

    public String getOPTIONB() {
        return OPTIONB;
    }

    public String getOPTIONC() {
        return OPTIONC;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setID(int id) {
        ID = id;
    }

    public void setQUESTION(String question) {
        QUESTION = question;
    }

    public void setOPTIONA(String Optiona) {
        OPTIONA = Optiona;
    }

    public void setOPTIONB(String Optionb) {
        OPTIONB = Optionb;
    }

    public void setOPTIONC(String Optionc) {
        OPTIONC = Optionc;
    }

    public void setANSWER(String Answer) {
        ANSWER = Answer;
    }
}
