package jp.talnevex.artansprojectcoremod.block.properties;

import java.util.Arrays;

import org.jetbrains.annotations.Nullable;

/**
 * Every shape a quarter block can hold: a QuarterType and QuarterRotationType pair and the
 * QuarterDirection pieces it is made of, OR-ed into one matrix. Pieces sit on a 3x3 grid with
 * NORTH at the top and EAST at the right, and each rotation turns the R0 shape a quarter further
 * clockwise. Every rotation of one QuarterType holds the same number of pieces.
 * Q1 one corner, Q2 one edge piece, Q3 two corners side by side (a half), Q4 and Q5 a corner with
 * the edge piece beside it (mirror images of each other), Q6 two opposite corners, Q7 two opposite
 * edge pieces, Q8 three corners, Q9 a half with the edge piece across from it, and Q10 all four
 * corners, the full block.
 */
public enum QuarterPlacementType {
    Q1_R0(QuarterType.Q1, QuarterRotationType.R0, QuarterDirection.NORTH_WEST),
    Q1_R1(QuarterType.Q1, QuarterRotationType.R1, QuarterDirection.NORTH_EAST),
    Q1_R2(QuarterType.Q1, QuarterRotationType.R2, QuarterDirection.SOUTH_EAST),
    Q1_R3(QuarterType.Q1, QuarterRotationType.R3, QuarterDirection.SOUTH_WEST),
    Q2_R0(QuarterType.Q2, QuarterRotationType.R0, QuarterDirection.NORTH),
    Q2_R1(QuarterType.Q2, QuarterRotationType.R1, QuarterDirection.EAST),
    Q2_R2(QuarterType.Q2, QuarterRotationType.R2, QuarterDirection.SOUTH),
    Q2_R3(QuarterType.Q2, QuarterRotationType.R3, QuarterDirection.WEST),
    Q3_R0(QuarterType.Q3, QuarterRotationType.R0, QuarterDirection.NORTH_WEST, QuarterDirection.NORTH_EAST),
    Q3_R1(QuarterType.Q3, QuarterRotationType.R1, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_EAST),
    Q3_R2(QuarterType.Q3, QuarterRotationType.R2, QuarterDirection.SOUTH_EAST, QuarterDirection.SOUTH_WEST),
    Q3_R3(QuarterType.Q3, QuarterRotationType.R3, QuarterDirection.SOUTH_WEST, QuarterDirection.NORTH_WEST),
    Q4_R0(QuarterType.Q4, QuarterRotationType.R0, QuarterDirection.NORTH, QuarterDirection.NORTH_EAST),
    Q4_R1(QuarterType.Q4, QuarterRotationType.R1, QuarterDirection.EAST, QuarterDirection.SOUTH_EAST),
    Q4_R2(QuarterType.Q4, QuarterRotationType.R2, QuarterDirection.SOUTH, QuarterDirection.SOUTH_WEST),
    Q4_R3(QuarterType.Q4, QuarterRotationType.R3, QuarterDirection.WEST, QuarterDirection.NORTH_WEST),
    Q5_R0(QuarterType.Q5, QuarterRotationType.R0, QuarterDirection.EAST, QuarterDirection.NORTH_EAST),
    Q5_R1(QuarterType.Q5, QuarterRotationType.R1, QuarterDirection.SOUTH, QuarterDirection.SOUTH_EAST),
    Q5_R2(QuarterType.Q5, QuarterRotationType.R2, QuarterDirection.WEST, QuarterDirection.SOUTH_WEST),
    Q5_R3(QuarterType.Q5, QuarterRotationType.R3, QuarterDirection.NORTH, QuarterDirection.NORTH_WEST),
    Q6_R0(QuarterType.Q6, QuarterRotationType.R0, QuarterDirection.NORTH_WEST, QuarterDirection.SOUTH_EAST),
    Q6_R1(QuarterType.Q6, QuarterRotationType.R1, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_WEST),
    Q7_R0(QuarterType.Q7, QuarterRotationType.R0, QuarterDirection.NORTH, QuarterDirection.SOUTH),
    Q7_R1(QuarterType.Q7, QuarterRotationType.R1, QuarterDirection.EAST, QuarterDirection.WEST),
    Q8_R0(QuarterType.Q8, QuarterRotationType.R0, QuarterDirection.NORTH_WEST, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_EAST),
    Q8_R1(QuarterType.Q8, QuarterRotationType.R1, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_EAST, QuarterDirection.SOUTH_WEST),
    Q8_R2(QuarterType.Q8, QuarterRotationType.R2, QuarterDirection.SOUTH_EAST, QuarterDirection.SOUTH_WEST, QuarterDirection.NORTH_WEST),
    Q8_R3(QuarterType.Q8, QuarterRotationType.R3, QuarterDirection.SOUTH_WEST, QuarterDirection.NORTH_WEST, QuarterDirection.NORTH_EAST),
    Q9_R0(QuarterType.Q9, QuarterRotationType.R0, QuarterDirection.NORTH_WEST, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH),
    Q9_R1(QuarterType.Q9, QuarterRotationType.R1, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_EAST, QuarterDirection.WEST),
    Q9_R2(QuarterType.Q9, QuarterRotationType.R2, QuarterDirection.SOUTH_EAST, QuarterDirection.SOUTH_WEST, QuarterDirection.NORTH),
    Q9_R3(QuarterType.Q9, QuarterRotationType.R3, QuarterDirection.SOUTH_WEST, QuarterDirection.NORTH_WEST, QuarterDirection.EAST),
    Q10_R0(QuarterType.Q10, QuarterRotationType.R0, QuarterDirection.NORTH_WEST, QuarterDirection.NORTH_EAST, QuarterDirection.SOUTH_EAST, QuarterDirection.SOUTH_WEST);

    private final QuarterType quarterType;
    private final QuarterRotationType quarterRotationType;
    private final int matrix;

    QuarterPlacementType(QuarterType quarterType, QuarterRotationType quarterRotationType, QuarterDirection... directions){
        this.quarterType = quarterType;
        this.quarterRotationType = quarterRotationType;
        this.matrix = Arrays.stream(directions).mapToInt(QuarterDirection::getMatrix).reduce(0, (a, b) -> a | b);
    }

    /**
     * Null for a pair that is no shape, such as Q6 with R2.
     */
    @Nullable
    public static QuarterPlacementType get(QuarterType quarterType, QuarterRotationType quarterRotationType) {
        return Arrays.stream(QuarterPlacementType.values()).filter(type -> type.getQuarterType() == quarterType && type.getQuarterRotationType() == quarterRotationType).findFirst().orElse(null);
    }

    /**
     * Never null for the matrix of a single QuarterDirection. Null for a union of pieces that is
     * no shape, such as NORTH with EAST.
     */
    @Nullable
    public static QuarterPlacementType get(int matrix) {
        return Arrays.stream(QuarterPlacementType.values()).filter(type -> type.getMatrix() == matrix).findFirst().orElse(null);
    }

    /**
     * True when the piece is part of the shape.
     */
    public static boolean includeDirection(QuarterPlacementType type, QuarterDirection direction) {
        return (type.getMatrix() & direction.getMatrix()) != 0;
    }

    /**
     * True when the piece can still be added: it is not part of the shape yet, and the shape with
     * it is one of the constants.
     */
    public static boolean includeMaskDirection(QuarterPlacementType type, QuarterDirection direction) {
        return !includeDirection(type, direction) && get(type.getMatrix() | direction.getMatrix()) != null;
    }

    public QuarterType getQuarterType() {
        return this.quarterType;
    }

    public QuarterRotationType getQuarterRotationType() {
        return this.quarterRotationType;
    }

    public int getMatrix() {
        return this.matrix;
    }
}
