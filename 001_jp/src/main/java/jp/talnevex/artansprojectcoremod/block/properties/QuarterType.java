/*
 * Ten values, Q1 to Q10, for the QUARTER_TYPE property, each serialized under its lowercase name.
 */
package jp.talnevex.artansprojectcoremod.block.properties;

import net.minecraft.util.StringRepresentable;

public enum QuarterType implements StringRepresentable {
    Q1("q1"),
    Q2("q2"),
    Q3("q3"),
    Q4("q4"),
    Q5("q5"),
    Q6("q6"),
    Q7("q7"),
    Q8("q8"),
    Q9("q9"),
    Q10("q10");

    private final String name;


    QuarterType(String name){
        this.name = name;

    }
    /**
     * toString and m_7912_ both return the same lowercase string, so printed and serialized forms
     * match.
     */
    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public String m_7912_() {
        return this.name;
    }

}
