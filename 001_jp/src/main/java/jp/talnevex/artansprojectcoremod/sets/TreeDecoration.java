/*
 * Holds the decoration sets of one tree: WoodDecoration sets for log, stripped log, wood and
 * stripped wood, a SignalWoodDecoration for planks and a LeavesDecoration for leaves, all fixed at
 * construction.
 */
package jp.talnevex.artansprojectcoremod.sets;

public class TreeDecoration {
    public final WoodDecoration LogDecoration;
    public final WoodDecoration StrippedLogDecoration;
    public final WoodDecoration WoodDecoration;
    public final WoodDecoration StrippedWoodDecoration;
    /**
     * Only the planks set has the SignalWoodDecoration type.
     */
    public final SignalWoodDecoration PlanksDecoration;
    public final LeavesDecoration LeavesDecoration;

    public TreeDecoration(WoodDecoration LogDecoration,
                          WoodDecoration StrippedLogDecoration,
                          WoodDecoration WoodDecoration,
                          WoodDecoration StrippedWoodDecoration,
                          SignalWoodDecoration PlanksDecoration,
                          LeavesDecoration LeavesDecoration) {
        // Arguments are stored as given, without null checks.
        this.LogDecoration = LogDecoration;
        this.StrippedLogDecoration = StrippedLogDecoration;
        this.WoodDecoration = WoodDecoration;
        this.StrippedWoodDecoration = StrippedWoodDecoration;
        this.PlanksDecoration = PlanksDecoration;
        this.LeavesDecoration = LeavesDecoration;
    }
}
