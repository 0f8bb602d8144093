/*
 * Tracks a visual effect for each cell of a 6-by-11 tile grid and plays it as one timed run. Each
 * cell has an effect name, a sprite alpha, a white-overlay alpha and a ring flag. addTile,
 * removeTile and updateTile keep that state in step as tiles appear, vanish or move. startEffects
 * marks every mapped tile "fadeOut" and starts one shared timer. updateAll must then be called
 * repeatedly: it moves each tile through fadeOut, particle and fadeIn, and renderTarget draws each
 * tile with the current alphas. startEffects must run first, because updateAll reads firstOne's
 * column and row when a phase ends, and firstOne is null until startEffects sets it.
 */
package com.elnedor.faeriealchemy.hd;

class EffectManager
{
	/**
	 * One particle manager serves every tile. updateAll creates particles when a fadeOut ends,
	 * advances them and adds a ring during the particle phase, and clears them when that phase
	 * ends.
	 */
	bb_Effects_ParticleManager particleManager = new bb_Effects_ParticleManager().g_new();
	/**
	 * Effect name per [column][row], compared with compareTo. The names used are "normal",
	 * "fadeOut", "particle", "fadeIn" and "". Any name other than the first three gets no drawing
	 * in renderTarget, and updateAll skips any name other than the last three.
	 */
	String[][] effectsMap = new String[][]{bb_std_lang.stringArray(11),bb_std_lang.stringArray(11),bb_std_lang.stringArray(11),bb_std_lang.stringArray(11),bb_std_lang.stringArray(11),bb_std_lang.stringArray(11)};
	/**
	 * Alpha for the item's normal sprite: 1 is fully visible. updateAll sets it to 0 when fadeOut
	 * ends and back to 1 when the particle phase ends.
	 */
	float[][] visibleTracker = new float[][]{new float[11],new float[11],new float[11],new float[11],new float[11],new float[11]};
	/**
	 * Alpha for the white copy of the sprite drawn on top. It rises from 0 toward 1 during fadeOut
	 * and falls from 1 toward 0 during fadeIn.
	 */
	float[][] whiteTracker = new float[][]{new float[11],new float[11],new float[11],new float[11],new float[11],new float[11]};
	/**
	 * Makes the ring and its sound fire at most once per cell in each particle phase. updateAll
	 * clears it when that phase ends.
	 */
	boolean[][] ringCreated = new boolean[][]{new boolean[11],new boolean[11],new boolean[11],new boolean[11],new boolean[11],new boolean[11]};
	/**
	 * startEffects only begins a run while this is 0.
	 */
	int numActive=0;
	/**
	 * The tile whose phase completion moves the whole run to its next phase; completions at other
	 * cells do not. startEffects sets it to Engine.mapping[0][0] when it is null, and updateAll
	 * nulls it when the run ends.
	 */
	ColumnRow firstOne=null;
	/**
	 * Counts finished phases from 0 to 2. When the phase in progress ends with the count already
	 * at 2, updateAll ends the run.
	 */
	int finishedPhases=0;
	/**
	 * Measures elapsed milliseconds within the current phase. It is restarted at each phase
	 * change, so every phase's thresholds in Effects.effectTiming count from that phase's start.
	 */
	bb_ToolChest_Timer effectTimer=new bb_ToolChest_Timer().g_new();
	public EffectManager g_new(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<4>";
		bb_std_lang.popErr();
		return this;
	}
	/**
	 * Looks up the effect by the target's column and row, truncated from float. "normal" draws the
	 * sprite at the cell's visible alpha. "fadeIn" and "fadeOut" draw the sprite, then the
	 * white-atlas version at the white alpha on top, so the tile blends toward or away from white.
	 * "particle" and any other name draw nothing. Alpha is reset to 1 after drawing so later draws
	 * are not tinted.
	 */
	public void m_renderTarget(bb_Engine_Item target){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<50>";
		String effect=effectsMap[(int)target.f_column][(int)target.f_row];
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<51>";
		if(effect.compareTo("normal")==0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<52>";
			bb_graphics.bb_graphics_SetAlpha(visibleTracker[(int)target.f_column][(int)target.f_row]);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<53>";
			GameMain.itemAtlas.drawPattern(String.valueOf(target.f_value),(int)target.f_x,(int)target.f_y,0.0f,1.0f,1.0f,0.5f,0.5f);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<54>";
			bb_graphics.bb_graphics_SetAlpha(1.0f);
		}else{
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<55>";
			if(effect.compareTo("fadeIn")==0){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<56>";
				bb_graphics.bb_graphics_SetAlpha(visibleTracker[(int)target.f_column][(int)target.f_row]);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<57>";
				GameMain.itemAtlas.drawPattern(String.valueOf(target.f_value),(int)target.f_x,(int)target.f_y,0.0f,1.0f,1.0f,0.5f,0.5f);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<58>";
				bb_graphics.bb_graphics_SetAlpha(whiteTracker[(int)target.f_column][(int)target.f_row]);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<59>";
				Engine.itemAtlasWhite.drawPattern(String.valueOf(target.f_value),(int)target.f_x,(int)target.f_y,0.0f,1.0f,1.0f,0.5f,0.5f);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<60>";
				bb_graphics.bb_graphics_SetAlpha(1.0f);
			}else{
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<61>";
				if(effect.compareTo("fadeOut")==0){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<62>";
					bb_graphics.bb_graphics_SetAlpha(visibleTracker[(int)target.f_column][(int)target.f_row]);
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<63>";
					GameMain.itemAtlas.drawPattern(String.valueOf(target.f_value),(int)target.f_x,(int)target.f_y,0.0f,1.0f,1.0f,0.5f,0.5f);
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<64>";
					bb_graphics.bb_graphics_SetAlpha(whiteTracker[(int)target.f_column][(int)target.f_row]);
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<65>";
					Engine.itemAtlasWhite.drawPattern(String.valueOf(target.f_value),(int)target.f_x,(int)target.f_y,0.0f,1.0f,1.0f,0.5f,0.5f);
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<66>";
					bb_graphics.bb_graphics_SetAlpha(1.0f);
				}else{
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<67>";
					if(effect.compareTo("particle")==0){
					}
				}
			}
		}
		bb_std_lang.popErr();
	}
	/**
	 * Puts a cell in its resting state: "normal", sprite fully visible, no white overlay, ring not
	 * yet made.
	 */
	public void m_addTile(int column,int row){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<13>";
		effectsMap[column][row]="normal";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<14>";
		whiteTracker[column][row]=0.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<15>";
		visibleTracker[column][row]=1.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<16>";
		ringCreated[column][row]=false;
		bb_std_lang.popErr();
	}
	// Moves the effect state of a tile from index 0 of the given coordinates to index 1.
	public void m_updateTile(int[] columns,int[] rows){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<34>";
		// Copies from index 0 to index 1 before clearing index 0, so the order matters. If both
		// pairs name the same cell, the clearing steps wipe what was just copied. Example: columns
		// {2,2} and rows {5,6} move the state from cell (2,5) to cell (2,6) and leave (2,5) empty
		// with removeTile's defaults.
		effectsMap[columns[1]][rows[1]]=effectsMap[columns[0]][rows[0]];
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<35>";
		effectsMap[columns[0]][rows[0]]="";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<36>";
		whiteTracker[columns[1]][rows[1]]=whiteTracker[columns[0]][rows[0]];
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<37>";
		whiteTracker[columns[0]][rows[0]]=0.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<38>";
		visibleTracker[columns[1]][rows[1]]=visibleTracker[columns[0]][rows[0]];
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<39>";
		visibleTracker[columns[0]][rows[0]]=1.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<40>";
		ringCreated[columns[1]][rows[1]]=ringCreated[columns[0]][rows[0]];
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<41>";
		ringCreated[columns[0]][rows[0]]=false;
		bb_std_lang.popErr();
	}
	/**
	 * Does nothing unless numActive is 0. A firstOne already set is kept; otherwise the run is
	 * paced by the tile at Engine.mapping[0][0].
	 */
	public void m_startEffects(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<19>";
		if(numActive==0){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<20>";
			if(firstOne==null){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<21>";
				firstOne=Engine.mapping[0][0];
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<23>";
			for(int i=0;i<bb_std_lang.arrayLength(Engine.mapping);i=i+1){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<24>";
				for(int j=0;j<bb_std_lang.arrayLength(Engine.mapping[i]);j=j+1){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<25>";
					// Each mapped tile is marked by its own column and row, so every entry must
					// lie within the 6-by-11 grid.
					effectsMap[(int)Engine.mapping[i][j].column][Engine.mapping[i][j].row]="fadeOut";
				}
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<28>";
			finishedPhases=0;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<29>";
			// Resetting the phase count and starting the timer here means the fadeOut thresholds
			// count from this call.
			effectTimer.m_Start();
		}
		bb_std_lang.popErr();
	}
	// Advances the fade-out, particle and fade-in phases; returns true once the last phase has finished.
	public boolean m_updateAll(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<80>";
		// Set only when the firstOne cell completes its phase. All tiles share one timer and the
		// same thresholds, so the other tiles normally finish in the same call.
		boolean nextStep=false;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<81>";
		for(int i=0;i<bb_std_lang.arrayLength(effectsMap);i=i+1){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<82>";
			for(int j=0;j<bb_std_lang.arrayLength(effectsMap[i]);j=j+1){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<83>";
				String effect=effectsMap[i][j];
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<84>";
				if(effect.compareTo("fadeOut")==0){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<85>";
					if(effectTimer.m_GetMili()<Effects.effectTiming[0]){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<86>";
						// White alpha is elapsed time divided by effectTiming[0], so the tile
						// whitens as the phase runs.
						whiteTracker[i][j]=effectTimer.m_GetMili()/Effects.effectTiming[0];
					}else{
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<88>";
						// When fadeOut ends, the sprite and overlay are hidden and particles are
						// spawned at the tile.
						visibleTracker[i][j]=0.0f;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<89>";
						whiteTracker[i][j]=0.0f;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<90>";
						particleManager.m_Create(Engine.mapTiles[i][j]);
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<91>";
						// Only a tile whose end target is its own cell goes on to the particle
						// phase and has its value raised by 1. Other tiles switch to "normal" but
						// keep visible alpha 0, so renderTarget draws them fully transparent.
						if(Engine.mapTiles[i][j].f_endTarget.column==i && Engine.mapTiles[i][j].f_endTarget.row==j){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<92>";
							effectsMap[i][j]="particle";
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<93>";
							Engine.mapTiles[i][j].f_value+=1;
						}else{
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<95>";
							effectsMap[i][j]="normal";
						}
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<98>";
						if(i==firstOne.column && j==firstOne.row){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<98>";
							nextStep=true;
						}
					}
				}else{
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<100>";
					if(effect.compareTo("particle")==0){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<101>";
						if(effectTimer.m_GetMili()<Effects.effectTiming[1]){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<102>";
							particleManager.m_UpdateAll();
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<103>";
							// The ring and sound fire once in the last twentieth of the particle
							// phase. For example, if effectTiming[1] is 1000, they fire on the
							// first call after 950 ms.
							if(effectTimer.m_GetMili()>Effects.effectTiming[1]-Effects.effectTiming[1]/20 && !ringCreated[i][j]){
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<104>";
								particleManager.m_CreateRing(Engine.mapTiles[i][j]);
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<105>";
								Engine.createSound.m_Play(-1);
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<106>";
								ringCreated[i][j]=true;
							}
						}else{
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<109>";
							// When the particle phase ends, both alphas are set to 1, so fadeIn
							// starts from a fully white tile over a visible sprite. The ring flag
							// is cleared for the next run.
							ringCreated[i][j]=false;
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<110>";
							particleManager.m_Clear();
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<111>";
							visibleTracker[i][j]=1.0f;
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<112>";
							whiteTracker[i][j]=1.0f;
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<113>";
							effectsMap[i][j]="fadeIn";
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<114>";
							if(i==firstOne.column && j==firstOne.row){
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<114>";
								nextStep=true;
							}
						}
					}else{
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<116>";
						if(effect.compareTo("fadeIn")==0){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<117>";
							if(effectTimer.m_GetMili()<Effects.effectTiming[2]){
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<118>";
								// White alpha falls as 1 minus elapsed over effectTiming[2],
								// revealing the sprite underneath.
								whiteTracker[i][j]=1.0f-effectTimer.m_GetMili()/Effects.effectTiming[2];
							}else{
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<120>";
								whiteTracker[i][j]=0.0f;
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<121>";
								effectsMap[i][j]="normal";
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<122>";
								if(i==firstOne.column && j==firstOne.row){
									bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<122>";
									nextStep=true;
								}
							}
						}
					}
				}
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<127>";
		// After fadeOut finishedPhases goes 0 to 1 and the timer restarts,
		// after particle 1 to 2, and after fadeIn (already 2) the whole run ends and true is
		// returned.
		if(nextStep){
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<129>";
			if(finishedPhases>=2){
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<133>";
				// Ends the run: firstOne is nulled so the next startEffects picks a pacing tile
				// again, and the timer stops. Tiles still marked "fadeIn" get their final alphas
				// but keep that name, so renderTarget still draws them with a white overlay at
				// alpha 0.
				firstOne=null;
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<134>";
				effectTimer.m_Stop();
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<135>";
				for(int i=0;i<bb_std_lang.arrayLength(effectsMap);i=i+1){
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<136>";
					for(int j=0;j<bb_std_lang.arrayLength(effectsMap[i]);j=j+1){
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<137>";
						String effect=effectsMap[i][j];
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<138>";
						if(effect.compareTo("fadeIn")==0){
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<139>";
							visibleTracker[i][j]=1.0f;
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<140>";
							whiteTracker[i][j]=0.0f;
						}
					}
				}
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<146>";
				bb_std_lang.popErr();
				return true;
			}else{
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<130>";
				finishedPhases+=1;
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<131>";
				// Restarts the timer so the next phase's thresholds count from this moment.
				effectTimer.m_Reset2();
			}
		}
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<149>";
		bb_std_lang.popErr();
		return false;
	}
	/**
	 * Empties a cell: "" matches none of the effect names, so renderTarget draws nothing there and
	 * updateAll skips it. The trackers go back to the defaults that addTile also uses.
	 */
	public void m_removeTile(int column,int row){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<44>";
		effectsMap[column][row]="";
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<45>";
		whiteTracker[column][row]=0.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<46>";
		visibleTracker[column][row]=1.0f;
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<47>";
		ringCreated[column][row]=false;
		bb_std_lang.popErr();
	}
	/**
	 * Forwards to the particle manager's m_UpdateOthers. updateAll never calls it, so a caller
	 * that needs it must call it separately.
	 */
	public void m_updateOthers(){
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/logic/Effects.monkey<77>";
		particleManager.m_UpdateOthers();
		bb_std_lang.popErr();
	}
}
