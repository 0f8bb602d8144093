/*
 * Checks GameLogic's grouping of equal tiles and Engine's game-over check on a board set by hand,
 * with no screen involved. Each test starts from an empty map of 6 columns by 11 rows, with row 0
 * at the bottom, and puts items straight into it. checkTiles fills Engine.mapping with groups of
 * touching equal tiles. groomMapping keeps only the groups that combine and points each of their
 * tiles at one target cell.
 */
package com.elnedor.faeriealchemy.hd;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;

/** The board's rules on a board set by hand: which tiles combine where, and when the game ends. */
public class BoardRuleTest {
    @Before
    public void emptyBoard() {
        GameMain.bbInit();
        // All cells are null; the last cell is [5][10].
        Engine.mapTiles = new bb_Engine_Item[6][11];
    }

    /**
     * Sets only the value, column and row, which is all the grouping and game-over checks read
     * here.
     */
    static void put(int column, int row, int value) {
        bb_Engine_Item item = new bb_Engine_Item().g_new(value);
        item.f_column = column;
        item.f_row = row;
        Engine.mapTiles[column][row] = item;
    }

    @Test
    public void threeEqualInAnLCombineAtTheirLowestLeftmostCellAndAPairIsDropped() {
        // An L of three 2s at (0,1), (1,1) and (1,0) is one group; (1,0) is its target because row
        // 0 is lowest and column 1 is the group's only cell there. The lone 5 and the pair of 4s
        // are too small, so groomMapping drops them.
        put(0, 0, 5);
        put(0, 1, 2);
        put(1, 1, 2);
        put(1, 0, 2);
        put(3, 0, 4);
        put(4, 0, 4);
        GameLogic.checkTiles();
        GameLogic.groomMapping();
        assertEquals(1, Engine.mapping.length);
        assertEquals(3, Engine.mapping[0].length);
        assertEquals(1.0f, Engine.mapping[0][0].column, 0.0f);
        assertEquals(0, Engine.mapping[0][0].row);
        for (ColumnRow member : Engine.mapping[0]) {
            bb_Engine_Item tile = Engine.mapTiles[(int) member.column][member.row];
            assertEquals(2, tile.f_value);
            assertEquals(1.0f, tile.f_endTarget.column, 0.0f);
            assertEquals(0, tile.f_endTarget.row);
        }
    }

    @Test
    public void theTargetIsOnTheLowestRowThenTheLeftmostColumn() {
        // Four 3s with two on row 0, at columns 1 and 2; the leftmost gives target (1,0), listed
        // first. The 6 at (0,0) only touches the group.
        put(0, 1, 3);
        put(1, 1, 3);
        put(2, 0, 3);
        put(1, 0, 3);
        put(0, 0, 6);
        GameLogic.checkTiles();
        GameLogic.groomMapping();
        assertEquals(1, Engine.mapping.length);
        assertEquals(4, Engine.mapping[0].length);
        assertEquals(1.0f, Engine.mapping[0][0].column, 0.0f);
        assertEquals(0, Engine.mapping[0][0].row);
    }

    @Test
    public void aTileInTheLastCellStartsItsOwnGroup() {
        // Two unequal tiles at the top of the last column each form a single group, the second
        // being the final cell (5,10). Without groomMapping, single groups stay in the mapping.
        put(5, 9, 2);
        put(5, 10, 3);
        GameLogic.checkTiles();
        assertEquals(2, Engine.mapping.length);
        assertEquals(1, Engine.mapping[0].length);
        assertEquals(1, Engine.mapping[1].length);
        assertEquals(10, Engine.mapping[1][0].row);
    }

    @Test
    public void theGameEndsWithATileAtRowSevenButNotAtRowSix() {
        // A tile at row 6 lets the check go on to "new", but a tile at row 7, here in column 3,
        // ends the game.
        put(0, 6, 1);
        Engine.logicSwitch = "checkGameOver";
        Engine.gameLogic();
        assertEquals("new", Engine.logicSwitch);
        put(3, 7, 2);
        Engine.logicSwitch = "checkGameOver";
        Engine.gameLogic();
        assertEquals("gameOver", Engine.logicSwitch);
    }
}
