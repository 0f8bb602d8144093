/*
 * Turns key and touch input into moves and manages a grid of tiles held in Engine.mapTiles,
 * indexed by column and then row. keyInput calls Engine moves directly, and touchInput returns a
 * swipe word to its caller. columnToX and rowToY map grid cells to screen positions. updateMapPos
 * uses calcDropRow to let tiles fall into gaps, checkTiles and checkTile collect connected tiles
 * of equal value into groups in Engine.mapping, and groomMapping keeps only groups of three or
 * more, each reordered by makeCombineToFirst around the cell picked by combineToItem. Every method
 * brackets its work in pushErr and popErr, so any new early return needs its own popErr.
 */
package com.elnedor.faeriealchemy.hd;

class GameLogic
{
	/**
	 * True from the call that first sees touch 0 down until the call that sees it up, which is how
	 * touchInput tells a new press from a release.
	 */
	static boolean touching;
	/**
	 * Touch position at the start of the gesture, truncated to int.
	 */
	static int startTouchX,startTouchY;
	/**
	 * Touch position at release; touchInput classifies the gesture from these values minus the
	 * start values.
	 */
	static int endTouchX,endTouchY;
	
	/**
	 * Index 0 follows key code 37 and index 1 follows key code 39, true while held; both arrays
	 * need at least two entries before keyInput runs.
	 */
	static boolean[]keyPress;
	/**
	 * Per-key countdowns that set how often a held key repeats its move.
	 */
	static int[]leftRightCounter;
	
	/**
	 * Each column is 56 units wide, offset from SCREEN_WIDTH2: column 0 gives SCREEN_WIDTH2-144
	 * and column 5 gives SCREEN_WIDTH2+136. Fractional columns land in between.
	 */
	public static float columnToX(float column)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<7>";
		float x=bb_framework.bb_framework_SCREEN_WIDTH2 - 144 + (56 * column);
		bb_std_lang.popErr();
		return x;
	}
	
	/**
	 * Row 0 maps to SCREEN_HEIGHT-112, and each higher row subtracts 56, so row 3 gives
	 * SCREEN_HEIGHT-280.
	 */
	public static float rowToY(float row)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<4>";
		float y=bb_framework.bb_framework_SCREEN_HEIGHT - (56 * row) - 112;
		bb_std_lang.popErr();
		return y;
	}
	
	/**
	 * Meant to be called once per update: held keys repeat through their counters, while KeyHit
	 * keys act once per press.
	 */
	public static void keyInput()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<171>";
		if(bb_input.bb_input_KeyDown(37)!=0){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<172>";
			keyPress[0]=true;
		}else{
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<174>";
			// Zeroing the counter on release lets the next press move on its very first call
			// instead of waiting out a leftover countdown.
			leftRightCounter[0]=0;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<175>";
			keyPress[0]=false;
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<177>";
		if(bb_input.bb_input_KeyDown(39)!=0){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<178>";
			keyPress[1]=true;
		}else{
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<180>";
			leftRightCounter[1]=0;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<181>";
			keyPress[1]=false;
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<183>";
		// KeyHit reports only the press itself, so holding key 40 or 38 calls mDrop or mRotate
		// once rather than repeating.
		if(bb_input.bb_input_KeyHit(40)!=0){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<184>";
			Engine.mDrop();
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<186>";
		if(bb_input.bb_input_KeyHit(38)!=0){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<187>";
			Engine.mRotate();
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<190>";
		if(keyPress[0]){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<191>";
			// Trace: the counter starts at 0, drops to -1, and moves at once before resetting to
			// 10. It then counts 9 down to -1, so a held key moves again every 11 calls.
			leftRightCounter[0]-=1;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<192>";
			if(leftRightCounter[0]<0){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<193>";
				leftRightCounter[0]=10;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<194>";
				Engine.mLeft();
			}
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<197>";
		if(keyPress[1]){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<198>";
			leftRightCounter[1]-=1;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<199>";
			if(leftRightCounter[1]<0){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<200>";
				leftRightCounter[1]=10;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<201>";
				Engine.mRight();
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Returns "" on every call except the one where a touch ends. On that call it returns "up",
	 * "down", "left" or "right", or "" if the release belonged to a UI click or a slider drag.
	 */
	public static String touchInput()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<207>";
		if(!touching){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<208>";
			if(bb_input.bb_input_TouchDown(0)!=0){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<209>";
				touching=true;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<210>";
				// The start point is recorded only on the call where the touch first appears, so
				// dragging does not move it.
				startTouchX=(int)(ToolChest.vTouchX());
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<211>";
				startTouchY=(int)(ToolChest.vTouchY());
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<212>";
				// clickArea is read at touch-down, so a slider is grabbed only if the press begins
				// on it.
				if(GameMain.universalScreen.clickArea().compareTo("musicslider")==0){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<213>";
					GameMain.universalScreen.sliderPress("music");
				}else{
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<214>";
					if(GameMain.universalScreen.clickArea().compareTo("soundslider")==0){
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<215>";
						GameMain.universalScreen.sliderPress("sound");
					}
				}
			}
		}else{
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<219>";
			// This branch runs once per gesture: touching goes false, so the next down is treated
			// as a new press.
			if(bb_input.bb_input_TouchDown(0)==0){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<220>";
				touching=false;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<221>";
				endTouchX=(int)(ToolChest.vTouchX());
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<222>";
				endTouchY=(int)(ToolChest.vTouchY());
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<223>";
				// Both sliders are released whichever one was held, and the gesture yields no
				// move.
				if(GameMain.universalScreen.clickBehavior() || GameMain.universalScreen.slidersPressed()){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<224>";
					GameMain.universalScreen.sliderRelease("music");
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<225>";
					GameMain.universalScreen.sliderRelease("sound");
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<226>";
					bb_std_lang.popErr();
					return "";
				}else{
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<228>";
					// Straight-line length of the gesture, truncated to int; for example (100,100)
					// to (110,120) gives sqrt(100+400)=22.
					int distance=(int)Math.sqrt(Math.pow(endTouchX-startTouchX,2.0) + Math.pow(endTouchY-startTouchY,2.0));
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<229>";
					if(GameMain.universalScreen.clickBehavior()==false){
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<230>";
						// A short gesture of 60 or less counts as a tap and maps to "up", the same
						// word as an upward swipe.
						if(distance<=60){
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<231>";
							bb_std_lang.popErr();
							return "up";
						}else{
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<233>";
							// Horizontal movement wins when it exceeds 60 either way. For example,
							// (100,100) to (200,130) has distance 104 and xDir 100, which gives
							// "right".
							int xDir=(endTouchX-startTouchX);
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<234>";
							if(xDir>60){
								bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<235>";
								bb_std_lang.popErr();
								return "right";
							}else{
								bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<236>";
								if(xDir<-60){
									bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<237>";
									bb_std_lang.popErr();
									return "left";
								}else{
									bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<239>";
									// Reached only for a long gesture with little sideways
									// movement. For example, (100,100) to (130,200) has xDir 30
									// and y rising by 100, which gives "down". A y change of zero
									// or less gives "up".
									if((endTouchY-startTouchY)>0){
										bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<240>";
										bb_std_lang.popErr();
										return "down";
									}else{
										bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<242>";
										bb_std_lang.popErr();
										return "up";
									}
								}
							}
						}
					}
				}
			}
		}
		// Reached with no touch, while a touch is still held, or when a release gives no
		// direction.
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<249>";
		bb_std_lang.popErr();
		return "";
	}
	
	/**
	 * Scans the target's own column from row 0 upward and returns the first empty cell, or the
	 * target's own cell, below its current row. If every cell below is filled it returns f_row.
	 * Example: rows 0 and 2 filled, row 1 empty, target at row 3, gives 1. The result is never
	 * above f_row.
	 */
	public static int calcDropRow(bb_Engine_Item target,bb_Engine_Item[][]mapTiles)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<21>";
		for(int i=0;i<target.f_row;++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<22>";
			if(mapTiles[(int)target.f_column][i]==null || mapTiles[(int)target.f_column][i]==target){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<23>";
				bb_std_lang.popErr();
				return i;
			}
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<26>";
		int row=(int)target.f_row;
		bb_std_lang.popErr();
		return row;
	}
	
	/**
	 * Moves every tile down to the lowest free cell in its column. It relies on each tile's
	 * f_column and f_row matching its array position, because calcDropRow searches by those fields
	 * while the move uses i and j.
	 */
	public static void updateMapPos(bb_Engine_Item[][]mapTiles)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<29>";
		for(int i=0;i<bb_std_lang.arrayLength(mapTiles);++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<30>";
			// Row 0 cannot fall, so the scan starts at 1. Going bottom-up means lower tiles settle
			// first, so each tile lands on top of them. Example: [A, null, null, B] becomes [A, B,
			// null, null].
			for(int j=1;j<bb_std_lang.arrayLength(mapTiles[i]);++j){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<31>";
				if(mapTiles[i][j]!=null){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<32>";
					int newRow=calcDropRow(mapTiles[i][j],mapTiles);
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<33>";
					if(newRow!=mapTiles[i][j].f_row){
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<34>";
						// The tile is copied to its new cell before the old cell is cleared.
						// newRow is always below j here, so clearing row j cannot wipe the moved
						// tile.
						mapTiles[i][newRow]=mapTiles[i][j];
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<35>";
						// The effect manager gets the column pair (unchanged) and the old and new
						// rows so it can follow the tile.
						Engine.effectManager.m_updateTile(new int[]{i,i},new int[]{j,newRow});
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<36>";
						mapTiles[i][j]=null;
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<38>";
						// targetY and f_row are updated together so screen position and grid
						// position stay in step. The dropping flag and speed of 14 start the fall
						// toward targetY.
						mapTiles[i][newRow].f_targetY=rowToY(newRow);
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<39>";
						mapTiles[i][newRow].f_row=newRow;
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<40>";
						mapTiles[i][newRow].f_fallingSpeed=14.0f;
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<41>";
						mapTiles[i][newRow].f_dropping=true;
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Recomputes Engine.score from scratch over the whole grid, so calling it repeatedly does not
	 * pile up points.
	 */
	public static void calcScore()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<159>";
		Engine.score=0;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<160>";
		for(int i=0;i<bb_std_lang.arrayLength(Engine.mapTiles);++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<161>";
			for(int j=0;j<bb_std_lang.arrayLength(Engine.mapTiles[i]);++j){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<162>";
				if(Engine.mapTiles[i][j]!=null){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<163>";
					// Tile values start at 1: a value v scores scoreTiles[v-1], so value 1 reads
					// index 0.
					Engine.score+=Engine.scoreTiles[Engine.mapTiles[i][j].f_value-1];
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	// Flood-fills adjacent tiles of the same type into the last group of Engine.mapping
	public static void checkTile(bb_Engine_Item targetTile,int tileType)
	{
		// Expects checkTiles to have appended a group whose last slot is free, and writes each
		// matching tile into that group.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<74>";
		// Tiles of another value are left unmarked, so they can still seed or join a later group
		// in the same pass.
		if(targetTile.f_value==tileType && targetTile.f_checked==false){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<75>";
			int rows=bb_std_lang.arrayLength(Engine.mapping);
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<76>";
			int cols=bb_std_lang.arrayLength(Engine.mapping[rows-1]);
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<77>";
			// The group grows by one slot only when its last slot is already filled. The first
			// member fills the single empty slot checkTiles prepared.
			if(Engine.mapping[rows-1][cols-1]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<78>";
				cols+=1;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<79>";
				Engine.mapping[rows-1]=(ColumnRow[])bb_std_lang.resizeArray(Engine.mapping[rows-1],cols);
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<81>";
			Engine.mapping[rows-1][cols-1]=new ColumnRow().init(targetTile.f_column,(int)targetTile.f_row);
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<82>";
			// Marking the tile before visiting neighbours stops the recursion from revisiting it
			// and from adding any cell to the group twice.
			targetTile.f_checked=true;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<83>";
			// The four neighbours are visited in order below, above, left and right, each only if
			// it lies inside the grid and holds a tile. Recursion depth can reach the size of the
			// group.
			if(targetTile.f_row-1.0f>=0.0f && Engine.mapTiles[(int)targetTile.f_column][(int)(targetTile.f_row-1.0f)]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<84>";
				checkTile(Engine.mapTiles[(int)targetTile.f_column][(int)(targetTile.f_row-1.0f)],tileType);
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<86>";
			if(targetTile.f_row+1.0f<bb_std_lang.arrayLength(Engine.mapTiles[(int)targetTile.f_column]) && Engine.mapTiles[(int)targetTile.f_column][(int)(targetTile.f_row+1.0f)]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<87>";
				checkTile(Engine.mapTiles[(int)targetTile.f_column][(int)(targetTile.f_row+1.0f)],tileType);
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<89>";
			if(targetTile.f_column-1.0f>=0.0f && Engine.mapTiles[(int)(targetTile.f_column-1.0f)][(int)targetTile.f_row]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<90>";
				checkTile(Engine.mapTiles[(int)(targetTile.f_column-1.0f)][(int)targetTile.f_row],tileType);
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<92>";
			if(targetTile.f_column+1.0f<bb_std_lang.arrayLength(Engine.mapTiles) && Engine.mapTiles[(int)(targetTile.f_column+1.0f)][(int)targetTile.f_row]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<93>";
				checkTile(Engine.mapTiles[(int)(targetTile.f_column+1.0f)][(int)targetTile.f_row],tileType);
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Rebuilds Engine.mapping from nothing as a list of groups, one per connected set of
	 * equal-valued tiles. Each group holds the column and row of its members.
	 */
	public static void checkTiles()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<48>";
		// Emptying mapping first means groups from a previous call never survive into this one.
		Engine.mapping=(ColumnRow[][])bb_std_lang.resizeArrayArray(Engine.mapping,0);
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<49>";
		for(int i=0;i<=bb_std_lang.arrayLength(Engine.mapTiles)-1;++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<50>";
			for(int j=0;j<=bb_std_lang.arrayLength(Engine.mapTiles[i])-1;++j){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<51>";
				if(Engine.mapTiles[i][j]!=null){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<52>";
					// Only unchecked tiles start a group, so each tile joins at most one group.
					// Tiles valued 12 or more never seed a group, and checkTile with a lower value
					// never adds them either.
					if(Engine.mapTiles[i][j].f_checked==false && Engine.mapTiles[i][j].f_value<12){
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<53>";
						// A fresh group with one empty slot is appended for every cell, the last
						// one included, and the flood fill below writes into it.
						if(i<=bb_std_lang.arrayLength(Engine.mapTiles)-1 || j<=bb_std_lang.arrayLength(Engine.mapTiles[i])-1){
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<54>";
							Engine.mapping=(ColumnRow[][])bb_std_lang.resizeArrayArray(Engine.mapping,bb_std_lang.arrayLength(Engine.mapping)+1);
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<55>";
							Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1]=new ColumnRow[1];
						}
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<57>";
						// After this call every tile in the new group is marked, so later cells of
						// that group are skipped by the check above.
						checkTile(Engine.mapTiles[i][j],Engine.mapTiles[i][j].f_value);
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<58>";
						// If the group's last slot is still empty after the fill, it is cut off so
						// the group holds no trailing null.
						if(Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1][bb_std_lang.arrayLength(Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1])-1]==null){
							bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<59>";
							Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1]=(ColumnRow[])bb_std_lang.resizeArray(Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1],bb_std_lang.arrayLength(Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1])-1);
						}
					}
				}
			}
		}
		// Clear the visited flags for the next pass
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<65>";
		// checkTile skips marked tiles, so without this reset the next checkTiles call would find
		// no groups at all.
		bb_Engine_Item[][] columns=Engine.mapTiles;
		int columnIndex=0;
		while(columnIndex<bb_std_lang.arrayLength(columns)){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<65>";
			bb_Engine_Item[] column=columns[columnIndex];
			columnIndex++;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<66>";
			int rowIndex=0;
			while(rowIndex<bb_std_lang.arrayLength(column)){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<66>";
				bb_Engine_Item tile=column[rowIndex];
				rowIndex++;
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<67>";
				if(tile!=null){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<68>";
					tile.f_checked=false;
				}
			}
		}
		bb_std_lang.popErr();
	}
	
	/**
	 * Finds the bounding columns and lowest row of a group. It returns a new ColumnRow built from
	 * the matching tile's own fields, or null when no group member sits on that lowest row, as
	 * with an empty list.
	 */
	public static ColumnRow combineToItem(ColumnRow[]targetList)
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<128>";
		// The bounds start at 10, 0 and 10 and are tightened by each member. Example:
		// {(2,0),(3,0),(3,1)} gives left 2, right 3 and bottom 0, so the result is (2,0).
		int left=10;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<129>";
		int right=0;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<130>";
		int bottom=10;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<131>";
		ColumnRow results=null;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<132>";
		int index=0;
		while(index<bb_std_lang.arrayLength(targetList)){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<132>";
			ColumnRow cell=targetList[index];
			index++;
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<133>";
			if(cell.column<left){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<134>";
				left=(int)cell.column;
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<136>";
			if(cell.column>right){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<137>";
				right=(int)cell.column;
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<139>";
			if(cell.row<bottom){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<140>";
				bottom=cell.row;
			}
		}
		// Pick the leftmost group member on the lowest row
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<143>";
		for(int col=left;col<=right;col=col+1){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<144>";
			// A tile in this cell may belong to another group, so membership is confirmed against
			// targetList before it is chosen.
			if(Engine.mapTiles[col][bottom]!=null){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<145>";
				for(int k=0;k<=bb_std_lang.arrayLength(targetList)-1;++k){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<146>";
					if(targetList[k].column==col && targetList[k].row==bottom){
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<147>";
						results=new ColumnRow().init(Engine.mapTiles[col][bottom].f_column,(int)Engine.mapTiles[col][bottom].f_row);
						bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<148>";
						break;
					}
				}
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<151>";
				if(results!=null){
					bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<152>";
					break;
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<156>";
		bb_std_lang.popErr();
		return results;
	}
	
	// Reorders a group so the combine target comes first; every member gets it as its end target
	public static ColumnRow[] makeCombineToFirst(ColumnRow[]targetList)
	{
		// The group must yield a target from combineToItem, since tempList[0] is used right away.
		// The returned array has the same length as targetList.
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<110>";
		ColumnRow[] tempList=new ColumnRow[bb_std_lang.arrayLength(targetList)];
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<111>";
		// offset is -1 until the combine target has been passed in targetList, then 0. This copies
		// every other member once and skips the target, which already sits at index 0. Example:
		// [A,T,B] gives [T,A,B], and [A,B,T] also gives [T,A,B].
		int offset=-1;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<112>";
		tempList[0]=combineToItem(targetList);
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<113>";
		// The target also gets itself as f_endTarget. Each member receives its own new ColumnRow
		// rather than a shared one.
		Engine.mapTiles[(int)tempList[0].column][tempList[0].row].f_endTarget=new ColumnRow().init(tempList[0].column,tempList[0].row);
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<114>";
		for(int i=1;i<bb_std_lang.arrayLength(tempList);++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<115>";
			if(targetList[i+offset].row==tempList[0].row && targetList[i+offset].column==tempList[0].column){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<116>";
				offset=0;
			}
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<118>";
			tempList[i]=targetList[i+offset];
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<119>";
			Engine.mapTiles[(int)tempList[i].column][tempList[i].row].f_endTarget=new ColumnRow().init(tempList[0].column,tempList[0].row);
		}
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<121>";
		bb_std_lang.popErr();
		return tempList;
	}
	
	/**
	 * Must run after checkTiles. It keeps only groups of three or more cells, each reordered with
	 * its combine target first. Example: groups of sizes 1, 4, 2 and 3 become two groups, of sizes
	 * 4 and 3.
	 */
	public static void groomMapping()
	{
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<99>";
		// tempMapping keeps the groups checkTiles found while Engine.mapping is rebuilt from
		// empty.
		ColumnRow[][] tempMapping=Engine.mapping;
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<100>";
		Engine.mapping=(ColumnRow[][])bb_std_lang.resizeArrayArray(Engine.mapping,0);
		bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<101>";
		for(int i=0;i<bb_std_lang.arrayLength(tempMapping);++i){
			bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<102>";
			// Groups of one or two cells are dropped here, so their tiles get no f_endTarget.
			if(bb_std_lang.arrayLength(tempMapping[i])>=3){
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<103>";
				Engine.mapping=(ColumnRow[][])bb_std_lang.resizeArrayArray(Engine.mapping,bb_std_lang.arrayLength(Engine.mapping)+1);
				bb_std_lang.errInfo="C:/Users/devuser/Desktop/FA DB/logic/GameLogic.monkey<104>";
				Engine.mapping[bb_std_lang.arrayLength(Engine.mapping)-1]=makeCombineToFirst(tempMapping[i]);
			}
		}
		bb_std_lang.popErr();
	}
}
