/*
 * Drives a board puzzle in which a falling pair of element tiles is moved, turned and placed,
 * groups of tiles listed by GameLogic are cleared, and new element values unlock as play goes on.
 * All state is static and shared. gameLogic reads logicSwitch and runs one state per call: new,
 * move, startDrop, drop, checkCombine, startCombine, then either effects, destroy and back to
 * startDrop, or checkGameOver and on to new or gameOver. mLeft, mRight and mRotate change the pair
 * in dropTiles; mDrop writes it into mapTiles and builds the next pair from nextTiles; setNextTile
 * refreshes nextTiles by a weighted draw over unlockedTiles. No field is set up in this class, so
 * every field the methods read must be assigned before gameLogic first runs.
 */
package com.elnedor.faeriealchemy.hd;

class Engine {
    /**
     * Set in the "drop" state as soon as any board tile reports f_dropping. It is cleared only
     * after the drop sound plays once nothing is dropping, so one settle plays the sound at most
     * once, and a settle where no tile moved plays none.
     */
    static boolean anyTilesDropped;
    static bb_framework_GameSound boomSound;
    /**
     * Weights per element, indexed by value minus one. selectNextItem sums the first
     * unlockedTiles.m_Count() entries, so the array needs at least as many entries as elements can
     * ever be unlocked.
     */
    static int[] chanceTiles;
    /**
     * Per-element thresholds, indexed by value minus one. The "gameOver" state compares each one
     * against a random draw with argument 101, and a tile counts toward tilesCollected when the
     * draw is below its threshold.
     */
    static float[] collectChance;
    static bb_framework_GameSound createSound;
    static bb_list_List3 dropSound;
    /**
     * The falling pair: index 0 starts at startColumn and index 1 one column to its right.
     * setDropTiles swaps in a new array holding new items, so the items mDrop placed on the board
     * are not moved by later input.
     */
    static bb_Engine_Item[] dropTiles;
    static EffectManager effectManager;
    /**
     * Keeps the game-over roll and the screen switch to a single run; nothing here sets it back to
     * false.
     */
    static boolean gameoverStart;
    static PackedTexture itemAtlasWhite;
    /**
     * Name of the current state that gameLogic dispatches on. Names are matched exactly with
     * compareTo. A name that no branch knows leaves gameLogic doing only the effect update.
     */
    static String logicSwitch;
    /**
     * The board, indexed [column][row], with null for an empty cell; the game-over check looks at
     * row indices 7 and up.
     */
    static bb_Engine_Item[][] mapTiles;
    /**
     * Groups of cells, filled elsewhere before "startCombine" reads it. In "destroy" the first
     * cell of each group keeps its tile and every later cell is emptied.
     */
    static ColumnRow[][] mapping;
    static bb_framework_GameSound newElementSound;
    /**
     * Preview of the pair after the one now falling; only f_value of entries 0 and 1 is read or
     * written here.
     */
    static bb_Engine_Item[] nextTiles;
    static bb_list_List3 rotateSound;
    static int score;
    /**
     * Score thresholds indexed by the number of unlocked elements. setNextTile unlocks the next
     * element only while score is strictly above the entry at the current count.
     */
    static int[] scoreTiles;
    static bb_list_List3 slideSound;
    /**
     * Column of the left tile of the next pair. mLeft and mRight copy the first drop tile's column
     * into it, and mRight caps it at 4 so that startColumn + 1 stays within column 5.
     */
    static int startColumn;
    /**
     * Per-element counts indexed by value minus one; here they are raised only by the game-over
     * roll.
     */
    static int[] tilesCollected;
    /**
     * Elements in unlock order: list index i holds value i + 1, and the count is the highest value
     * selectNextItem normally returns.
     */
    static bb_list_List2 unlockedTiles;

    /**
     * Appends the next element with value count + 1, so values in unlockedTiles run 1, 2, 3 … in
     * list order. GameMain.tilesUnlocked is raised when the list grows past it and never
     * lowered here.
     */
    public static void unlockNewTile() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<258>";
        // Plays on every call, so when setNextTile unlocks several elements in one pass the sound
        // starts once per element.
        newElementSound.m_Play(-1);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<259>";
        unlockedTiles.m_AddLast2(new bb_Engine_Item().g_new(unlockedTiles.m_Count() + 1));
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<260>";
        unlockedTiles.m_Last().m_SetInitPos(-4.0f, 14.0f, 15.0f, 0.0f);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<261>";
        if (unlockedTiles.m_Count() > GameMain.tilesUnlocked) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<262>";
            GameMain.tilesUnlocked = unlockedTiles.m_Count();
        }
        bb_std_lang.popErr();
    }

    /**
     * Reveals at most one element per call. It walks unlockedTiles from the start and looks only
     * at list indices 0 through currentLevel. The first element still at visibleValue 0 is shown,
     * has m_DropDisplay called and sends the achievement for its index. Example: with currentLevel
     * 3 and indices 0 and 1 already visible, index 2 (value 3) is revealed and the call stops.
     * Since gameLogic passes a board tile's value, a tile of value v can reveal elements up to
     * value v + 1.
     */
    public static void displayNextTile(int currentLevel) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<269>";
        int lvlCounter = 0;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<270>";
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<270>";
        bb_list_Enumerator it = unlockedTiles.m_ObjectEnumerator();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<270>";
        while (it.m_HasNext()) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<270>";
            bb_Engine_Item t = it.m_NextObject();
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<271>";
            // Checked before the visibility test, so index currentLevel itself is still examined
            // and the break comes at index currentLevel + 1.
            if (lvlCounter > currentLevel) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<272>";
                break;
            }
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<274>";
            if (t.f_visibleValue == 0.0f) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<275>";
                t.f_visibleValue = 1.0f;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<276>";
                t.m_DropDisplay();
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<277>";
                SaveLoadData.sendAchievement(lvlCounter);
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<278>";
                break;
            }
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<280>";
            lvlCounter++;
        }
        bb_std_lang.popErr();
    }

    /**
     * Makes a weighted draw among unlocked elements and returns a 1-based value. maxValue starts
     * at 1 and adds each unlocked weight; the draw is cast to int and matched against running
     * sums. Example: weights 5 and 3 give maxValue 9; a cast draw of 0 to 5 returns 1, and one of
     * 6 to 8 returns 2. The loop exits with i at the first index whose running sum reaches the
     * draw; if no sum does, i ends at the count and the result is count + 1.
     */
    public static int selectNextItem() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<450>";
        int maxValue = 1;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<451>";
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<452>";
        int i;
        for (i = 0; i < unlockedTiles.m_Count(); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<453>";
            maxValue += chanceTiles[i];
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<455>";
        int rand = (int) bb_random.bb_random_Rnd3(maxValue);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<456>";
        int currentValue = 0;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<458>";
        for (i = 0; i < unlockedTiles.m_Count(); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<459>";
            currentValue += chanceTiles[i];
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<460>";
            if (rand <= currentValue) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<461>";
                break;
            }
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<464>";
        // Stored in r so that popErr runs before the method's single return.
        int r = i + 1;
        bb_std_lang.popErr();
        return r;
    }

    /**
     * Builds a fresh pair of items from the two preview values. It reads nextTiles but does not
     * refresh them, so the preview for the pair after this one comes from the next setNextTile
     * call in the "new" state. Entry 0 gets position code 1 and entry 1 gets code 3, the
     * horizontal layout that mLeft, mRight and mRotate start from.
     */
    public static void setDropTiles() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<306>";
        dropTiles = new bb_Engine_Item[2];
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<307>";
        dropTiles[0] = new bb_Engine_Item().g_new(nextTiles[0].f_value);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<308>";
        dropTiles[0].m_SetInitPos(startColumn, 8.0f, 0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<309>";
        dropTiles[0].f_position = 1;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<310>";
        dropTiles[1] = new bb_Engine_Item().g_new(nextTiles[1].f_value);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<311>";
        dropTiles[1].m_SetInitPos(startColumn + 1, 8.0f, 0.0f, 0.0f);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<312>";
        dropTiles[1].f_position = 3;
        bb_std_lang.popErr();
    }

    /**
     * Runs three steps in a fixed order: restore score-based unlocks, unlock any element a board
     * tile already holds, then draw both preview values. Unlocking comes first because
     * selectNextItem weighs only elements already in unlockedTiles, so an element unlocked here
     * can be drawn in the same call.
     */
    public static void setNextTile() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<284>";
        // The score path only restores unlocks up to GameMain.tilesUnlocked and stops once 12
        // tiles are unlocked. Each step needs score strictly above scoreTiles at the current
        // count, so scoreTiles needs an entry for every index below that limit.
        if (unlockedTiles.m_Count() < 12) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<285>";
            while (unlockedTiles.m_Count() < GameMain.tilesUnlocked) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<286>";
                if (score <= scoreTiles[unlockedTiles.m_Count()]) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<289>";
                    break;
                }
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<287>";
                unlockNewTile();
            }
        }
        // Every non-null board tile whose value is above the unlocked count forces unlocks until
        // the count reaches that value, with no cap of 12. Example: with 3 unlocked and a tile of
        // value 5 on the board, unlockNewTile is called twice, adding values 4 and 5.
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
        bb_Engine_Item[][] columns = mapTiles;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
        int columnIndex = 0;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
        while (columnIndex < bb_std_lang.arrayLength(columns)) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
            bb_Engine_Item[] column = columns[columnIndex];
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<293>";
            columnIndex++;
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<294>";
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<294>";
            int rowIndex = 0;
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<294>";
            while (rowIndex < bb_std_lang.arrayLength(column)) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<294>";
                bb_Engine_Item item = column[rowIndex];
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<294>";
                rowIndex++;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<295>";
                if (item != null) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<296>";
                    while (item.f_value > unlockedTiles.m_Count()) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<297>";
                        unlockNewTile();
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<302>";
        // The two values are drawn independently, so a pair can hold the same element twice.
        nextTiles[0].f_value = selectNextItem();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<303>";
        nextTiles[1].f_value = selectNextItem();
        bb_std_lang.popErr();
    }

    /**
     * Commits the falling pair to the board and moves to "startDrop". The tile at position 2
     * shares a column with its partner at position 4, so its row rises by one first and the two
     * land in different cells. That change is stored on the tile, so its f_row matches its cell.
     * Each tile is registered with effectManager at its cell and marked f_renderEffects.
     * setDropTiles then replaces dropTiles, so the placed items now belong to mapTiles alone.
     */
    public static void mDrop() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<246>";
        for (int i = 0; i < bb_std_lang.arrayLength(dropTiles); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<247>";
            if (dropTiles[i].f_position == 2) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<248>";
                dropTiles[i].f_row = dropTiles[i].f_row + 1.0f;
            }
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<250>";
            effectManager.m_addTile((int) dropTiles[i].f_column, (int) dropTiles[i].f_row);
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<251>";
            // Column and row are truncated to int for indexing, and whatever already sat in that
            // cell is overwritten.
            mapTiles[(int) dropTiles[i].f_column][(int) dropTiles[i].f_row] = dropTiles[i];
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<252>";
            mapTiles[(int) dropTiles[i].f_column][(int) dropTiles[i].f_row].f_renderEffects = true;
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<254>";
        // Set before setDropTiles builds the next pair. The "move" branch of gameLogic then calls
        // m_mRotate on that new pair in the same pass.
        logicSwitch = "startDrop";
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<255>";
        setDropTiles();
        bb_std_lang.popErr();
    }

    /**
     * Turns the pair one step, with each tile's position code cycling 1, 2, 3, 4, 1. Codes 1 and 3
     * are the left and right tiles of a horizontal pair, and codes 2 and 4 stack in one column.
     * Trace from the start layout at column 3: the tile at code 1 keeps column 3 and becomes 2,
     * and the tile at code 3 goes from column 4 to 3 and becomes 4. On the next turn the code-2
     * tile moves to column 4 and becomes 3, while the code-4 tile stays at 3 and becomes 1, so the
     * tiles have swapped sides.
     */
    public static void mRotate() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<223>";
        ToolChest.retrieveSound(rotateSound, (int) bb_random.bb_random_Rnd2(1.0f, 5.0f)).m_Play(-1);
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<224>";
        for (int i = 0; i < bb_std_lang.arrayLength(dropTiles); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<225>";
            int position = dropTiles[i].f_position;
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<226>";
            if (position != 1) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<227>";
                if (position == 2) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<228>";
                    // At column 5 the code-2 tile cannot move right; the code-4 branch below moves
                    // its partner left instead, so a vertical pair against the right edge becomes
                    // columns 4 and 5.
                    if (dropTiles[i].f_column < 5.0f) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<229>";
                        dropTiles[i].f_column++;
                    }
                } else {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<231>";
                    if (position == 3) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<232>";
                        dropTiles[i].f_column--;
                    } else {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<233>";
                        if (position == 4) {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<234>";
                            if (dropTiles[i].f_column == 5.0f) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<235>";
                                dropTiles[i].f_column--;
                            }
                        }
                    }
                }
            }
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<238>";
            // The code advances after the column change, so the branches above test the code the
            // tile had before this turn.
            if (dropTiles[i].f_position < 4) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<239>";
                dropTiles[i].f_position++;
            } else {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<241>";
                dropTiles[i].f_position = 1;
            }
        }
        bb_std_lang.popErr();
    }

    /**
     * Shifts the pair one column left, never below column 0. A tile moves when it is above column
     * 0 and is not the right tile of a horizontal pair (code 3). The right tile moves only when it
     * is above column 1, so it never leaves its partner stuck at column 0. Example: for a
     * horizontal pair at columns 0 and 1, both tests fail for both tiles, so nothing moves and no
     * sound plays.
     */
    public static void mLeft() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<188>";
        boolean playSlide = false;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<189>";
        for (int i = 0; i < bb_std_lang.arrayLength(dropTiles); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<190>";
            if (dropTiles[i].f_column > 0.0f && dropTiles[i].f_position != 3) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<191>";
                dropTiles[i].f_column--;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<192>";
                playSlide = true;
            } else {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<193>";
                if (dropTiles[i].f_column > 1.0f) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<194>";
                    dropTiles[i].f_column--;
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<195>";
                    playSlide = true;
                }
            }
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<198>";
        if (playSlide) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<199>";
            ToolChest.retrieveSound(slideSound, (int) bb_random.bb_random_Rnd2(1.0f, 5.0f)).m_Play(-1);
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<201>";
        // The next pair spawns from this column. No clamp is needed on this side, because column 0
        // still leaves room for the second tile at column 1.
        startColumn = (int) dropTiles[0].f_column;
        bb_std_lang.popErr();
    }

    /**
     * Mirrors mLeft with column 5 as the edge. The left tile of a horizontal pair (code 1) moves
     * only while it is below column 4, so its partner can follow; any other tile moves while it is
     * below column 5.
     */
    public static void mRight() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<204>";
        boolean playSlide = false;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<205>";
        for (int i = 0; i < bb_std_lang.arrayLength(dropTiles); i++) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<206>";
            if (dropTiles[i].f_column < 5.0f && dropTiles[i].f_position != 1) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<207>";
                dropTiles[i].f_column++;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<208>";
                playSlide = true;
            } else {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<209>";
                if (dropTiles[i].f_column < 4.0f) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<210>";
                    dropTiles[i].f_column++;
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<211>";
                    playSlide = true;
                }
            }
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<214>";
        if (playSlide) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<215>";
            ToolChest.retrieveSound(slideSound, (int) bb_random.bb_random_Rnd2(1.0f, 5.0f)).m_Play(-1);
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<217>";
        // After a rotation against the right edge, the first drop tile can sit at column 5, for
        // example as the right tile of a horizontal pair. setDropTiles would then put the second
        // new tile at column 6, past the 5 that every move clamp keeps to, so the start is pulled
        // back to 4.
        startColumn = (int) dropTiles[0].f_column;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<218>";
        if (startColumn == 5) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<219>";
            startColumn = 4;
        }
        bb_std_lang.popErr();
    }

    /**
     * Meant to be called repeatedly. The state is read once into state, so each call runs exactly
     * one branch, and a branch that sets logicSwitch takes effect on the next call. "drop" and
     * "effects" wait across calls until their condition holds.
     */
    public static void gameLogic() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<467>";
        String state = logicSwitch;
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<468>";
        // setNextTile runs here while dropTiles already holds the pair mDrop built from the
        // previous preview, so nextTiles always shows the pair after the one about to fall. Board
        // tiles are then scanned, each calling displayNextTile with its value. Each call reveals
        // at most one element, so a board with several tiles can reveal several elements in one
        // pass.
        if (state.compareTo("new") == 0) {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<469>";
            setNextTile();
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<470>";
            for (int i = 0; i < bb_std_lang.arrayLength(mapTiles); i++) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<471>";
                for (int j = 0; j < bb_std_lang.arrayLength(mapTiles[i]); j++) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<472>";
                    if (mapTiles[i][j] != null) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<473>";
                        displayNextTile(mapTiles[i][j].f_value);
                    }
                }
            }
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
            bb_Engine_Item[] tiles = dropTiles;
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
            int index = 0;
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
            while (index < bb_std_lang.arrayLength(tiles)) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
                bb_Engine_Item dropTile = tiles[index];
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<477>";
                index++;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<478>";
                // The switch to "move" happens only when dropTiles has a non-null entry; otherwise
                // the state stays "new" and this whole branch runs again on the next call.
                if (dropTile != null) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<479>";
                    dropTile.f_visibleValue = 1.0f;
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<480>";
                    logicSwitch = "move";
                }
            }
        } else {
            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<483>";
            if (state.compareTo("move") == 0) {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<484>";
                // touchInput must return a non-null string, because compareTo is called on it.
                // Only one action is handled per pass, and any other string leaves the pair where
                // it is.
                GameLogic.keyInput();
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<485>";
                String action = GameLogic.touchInput();
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<486>";
                if (action.compareTo("up") == 0) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<487>";
                    mRotate();
                } else {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<488>";
                    if (action.compareTo("down") == 0) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<489>";
                        mDrop();
                    } else {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<490>";
                        if (action.compareTo("left") == 0) {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<491>";
                            mLeft();
                        } else {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<492>";
                            if (action.compareTo("right") == 0) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<493>";
                                mRight();
                            }
                        }
                    }
                }
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                // Read after the action, so after a "down" these m_mRotate calls go to the fresh
                // pair setDropTiles just made, not to the tiles now on the board.
                bb_Engine_Item[] movingTiles = dropTiles;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                int index = 0;
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                while (index < bb_std_lang.arrayLength(movingTiles)) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                    bb_Engine_Item dropTile = movingTiles[index];
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<495>";
                    index++;
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<496>";
                    dropTile.m_mRotate();
                }
            } else {
                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<498>";
                // Reached both after a drop and after each "destroy", so map positions are updated
                // and the score is computed again for every clearing round.
                if (state.compareTo("startDrop") == 0) {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<499>";
                    GameLogic.updateMapPos(mapTiles);
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<500>";
                    GameLogic.calcScore();
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<501>";
                    logicSwitch = "drop";
                } else {
                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<502>";
                    if (state.compareTo("drop") == 0) {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<503>";
                        // The state stays "drop" while any board tile has f_dropping set. The
                        // nested breaks leave both loops at the first such tile found.
                        boolean anyTilesDropping = false;
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<504>";
                        for (int i = 0; i < bb_std_lang.arrayLength(mapTiles); i++) {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<505>";
                            for (int j = 0; j < bb_std_lang.arrayLength(mapTiles[i]); j++) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<506>";
                                if (mapTiles[i][j] == null) {
                                    continue;
                                }
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<507>";
                                if (!mapTiles[i][j].f_dropping) {
                                    continue;
                                }
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<508>";
                                anyTilesDropping = true;
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<509>";
                                anyTilesDropped = true;
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<510>";
                                break;
                            }
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<515>";
                            if (anyTilesDropping) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<516>";
                                break;
                            }
                        }
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<519>";
                        // Example: a pass that saw falling tiles has set anyTilesDropped, and the
                        // later pass that finds none moves on, plays one drop sound and clears the
                        // flag. If no tile fell during the drop, the state moves on silently.
                        if (!anyTilesDropping) {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<520>";
                            logicSwitch = "checkCombine";
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<521>";
                            if (anyTilesDropped) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<522>";
                                ToolChest.retrieveSound(dropSound, (int) bb_random.bb_random_Rnd2(1.0f, 5.0f)).m_Play(-1);
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<523>";
                                anyTilesDropped = false;
                            }
                        }
                    } else {
                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<526>";
                        if (state.compareTo("checkCombine") == 0) {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<527>";
                            GameLogic.checkTiles();
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<528>";
                            logicSwitch = "startCombine";
                        } else {
                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<529>";
                            if (state.compareTo("startCombine") == 0) {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<530>";
                                GameLogic.groomMapping();
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<531>";
                                // An empty mapping means no group was found, so the turn goes to
                                // the game-over check. Otherwise the boom sound plays, effects
                                // start, and "effects" waits for them.
                                if (bb_std_lang.arrayLength(mapping) > 0) {
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<532>";
                                    boomSound.m_Play(-1);
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<533>";
                                    effectManager.m_startEffects();
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<534>";
                                    logicSwitch = "effects";
                                } else {
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<536>";
                                    logicSwitch = "checkGameOver";
                                }
                            } else {
                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<538>";
                                if (state.compareTo("effects") == 0) {
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<539>";
                                    // Stays in "effects" until m_updateAll returns true.
                                    if (effectManager.m_updateAll()) {
                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<540>";
                                        logicSwitch = "destroy";
                                    }
                                } else {
                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<542>";
                                    if (state.compareTo("destroy") == 0) {
                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<543>";
                                        // The first cell of each group keeps its tile, shown with
                                        // visibleValue 1 and whiteValue 0. Every other cell of the
                                        // group is emptied and removed from effectManager. Going
                                        // back to "startDrop" runs the position update, scoring
                                        // and group check again, so clears can chain until
                                        // "startCombine" finds an empty mapping.
                                        for (int i = 0; i < bb_std_lang.arrayLength(mapping); i++) {
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<544>";
                                            mapTiles[(int) mapping[i][0].column][mapping[i][0].row].f_visibleValue = 1.0f;
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<545>";
                                            mapTiles[(int) mapping[i][0].column][mapping[i][0].row].f_whiteValue = 0.0f;
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<546>";
                                            for (int j = 1; j < bb_std_lang.arrayLength(mapping[i]); j++) {
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<547>";
                                                mapTiles[(int) mapping[i][j].column][mapping[i][j].row] = null;
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<548>";
                                                effectManager.m_removeTile((int) mapping[i][j].column, mapping[i][j].row);
                                            }
                                        }
                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<551>";
                                        logicSwitch = "startDrop";
                                    } else {
                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<552>";
                                        if (state.compareTo("checkGameOver") == 0) {
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<553>";
                                            // Any tile at row index 7 or higher, in any column,
                                            // ends the game, and both loops stop at the first one
                                            // found. Otherwise the next turn starts with "new".
                                            for (int i = 0; i < bb_std_lang.arrayLength(mapTiles); i++) {
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<554>";
                                                for (int j = 7; j < bb_std_lang.arrayLength(mapTiles[i]); j++) {
                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<555>";
                                                    if (mapTiles[i][j] != null) {
                                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<556>";
                                                        logicSwitch = "gameOver";
                                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<557>";
                                                        break;
                                                    }
                                                }
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<560>";
                                                if (logicSwitch.compareTo("gameOver") == 0) {
                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<561>";
                                                    break;
                                                }
                                            }
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<564>";
                                            if (logicSwitch.compareTo("gameOver") != 0) {
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<565>";
                                                logicSwitch = "new";
                                            }
                                        } else {
                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<567>";
                                            if (state.compareTo("gameOver") == 0) {
                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<568>";
                                                // Runs once. Every board tile rolls against
                                                // collectChance for its value and, on success, adds
                                                // one to tilesCollected at its value minus one; then
                                                // the screen switches to "highscore". logicSwitch
                                                // stays "gameOver", so later calls run only the
                                                // effect update below.
                                                if (!gameoverStart) {
                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<569>";
                                                    gameoverStart = true;
                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<570>";
                                                    for (int i = 0; i < bb_std_lang.arrayLength(mapTiles); i++) {
                                                        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<571>";
                                                        for (int j = 0; j < bb_std_lang.arrayLength(mapTiles[i]); j++) {
                                                            bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<572>";
                                                            if (mapTiles[i][j] != null) {
                                                                bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<573>";
                                                                if (bb_random.bb_random_Rnd3(101.0f) < collectChance[mapTiles[i][j].f_value - 1]) {
                                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<574>";
                                                                    tilesCollected[mapTiles[i][j].f_value - 1]++;
                                                                }
                                                            }
                                                        }
                                                    }
                                                    bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<579>";
                                                    GameMain.switchScreens("highscore");
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/Users/Dev/Desktop/FA DB/screens/Engine.monkey<582>";
        // Runs on every call whatever the state, including "gameOver" and any unknown state name.
        effectManager.m_updateOthers();
        bb_std_lang.popErr();
    }
}
