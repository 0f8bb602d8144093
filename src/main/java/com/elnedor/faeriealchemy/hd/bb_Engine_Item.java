/*
 * Holds one board item: its value, its grid column and row, and its pixel position, which is
 * animated frame by frame. After construction, m_SetInitPos places the item, converting grid
 * coordinates to pixels through GameLogic. m_DropDisplay arms a fall toward the row of the last
 * unlocked tile. Each m_Update2 call then eases any column change, accelerates the fall, snaps the
 * item onto the target and starts a bounce. m_mRotate separately eases the vertical offset toward
 * a position-dependent target. m_Draw3 renders through the effect manager or as an atlas pattern
 * faded by the item's alpha.
 */
package com.elnedor.faeriealchemy.hd;

class bb_Engine_Item {
	int f_value = 0;
	float f_row = 0.0F;
	float f_column = 0.0F;
	/**
	 * Animated column that trails f_column, letting a column change slide instead of jump.
	 */
	float f_currentColumn = 0.0F;
	float f_xOffset = 0.0F;
	float f_yOffset = 0.0F;
	float f_x = 0.0F;
	float f_y = 0.0F;
	/**
	 * Alpha passed to SetAlpha in m_Draw3; m_DropDisplay sets it to 1.
	 */
	float f_visibleValue = 0.0F;
	float f_targetY = 0.0F;
	float f_fallingSpeed = 0.0F;
	boolean f_dropping = false;
	/**
	 * Rotation slot read by m_mRotate; only 1 to 4 pick a non-default target offset.
	 */
	int f_position = 0;
	/**
	 * When true, m_Draw3 hands drawing to the effect manager and skips the atlas draw.
	 */
	boolean f_renderEffects = false;
	boolean f_checked = false;
	ColumnRow f_endTarget = null;
	float f_whiteValue = 0.0F;
	float f_bounce = 0.0F;
	float f_bounceMoment = 0.0F;
	boolean f_bouncing = false;
	
	/**
	 * Sets only the value; every other field keeps its default, so m_SetInitPos must run before
	 * the position means anything. Returns this for chaining.
	 */
	public bb_Engine_Item g_new(int itemValue) {
		bb_std_lang.pushErr();
		bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<327>";
		this.f_value = itemValue;
		bb_std_lang.popErr();
		return this;
	}
	
		/**
		 * Column comes before row here. Pixels come from the grid mapping plus the offsets; for
		 * example, column 2 with xOffset 4 gives columnToX(2) + 4.
		 */
		public void m_SetInitPos(float tempColumn, float tempRow, float tempXOffset, float tempYOffset) {
			bb_std_lang.pushErr();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<330>";
			this.f_row = tempRow;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<331>";
			this.f_column = tempColumn;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<332>";
			// Starting the animated column equal to the target means m_mMove does no sliding until
			// f_column changes.
			this.f_currentColumn = tempColumn;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<333>";
			this.f_xOffset = tempXOffset;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<334>";
			this.f_yOffset = tempYOffset;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<335>";
			this.f_x = GameLogic.columnToX(tempColumn) + tempXOffset;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<336>";
			this.f_y = GameLogic.rowToY(tempRow) + tempYOffset;
			bb_std_lang.popErr();
		}
	
		public void m_DropDisplay() {
			bb_std_lang.pushErr();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<344>";
			// The target is the row of the last unlocked tile: with 6 unlocked tiles it is
			// rowToY(5). An empty list gives rowToY(-1).
			this.f_targetY = GameLogic.rowToY(Engine.unlockedTiles.m_Count() - 1);
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<345>";
			// The fall starts at speed 5 and is accelerated by m_Update2.
			this.f_fallingSpeed = 5.0F;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<346>";
			this.f_dropping = true;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<347>";
			this.f_visibleValue = 1.0F;
			bb_std_lang.popErr();
		}
	
		public void m_Draw3() {
			bb_std_lang.pushErr();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<350>";
			if(this.f_renderEffects) {
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<351>";
				Engine.effectManager.m_renderTarget(this);
			} else {
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<353>";
				// Alpha is set only for this draw and restored to 1 below, so later drawing is not
				// faded.
				bb_graphics.bb_graphics_SetAlpha(this.f_visibleValue);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<354>";
				// The pattern key is the value's decimal text; for example, value 7 looks up "7".
				// Coordinates are truncated to whole pixels.
				GameMain.itemAtlas.drawPattern(String.valueOf(this.f_value), (int)this.f_x, (int)this.f_y, 0.0F, 1.0F, 1.0F, 0.5F, 0.5F);
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<355>";
				bb_graphics.bb_graphics_SetAlpha(1.0F);
			}
			bb_std_lang.popErr();
		}
		
		// Eases the vertical offset toward the target for the current rotation position.
		public void m_mRotate() {
			bb_std_lang.pushErr();
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<384>";
			// For positions outside 1 to 4, the target stays 0 and the offset is left unchanged,
			// apart from the snap below.
			float targetOffset = 0.0F;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<385>";
			int currentPosition = this.f_position;
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<386>";
			if(currentPosition == 1) {
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<387>";
				if(this.f_yOffset > 0.5F) {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<388>";
					targetOffset = 0.0F;
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<389>";
					// Each call covers a tenth of the remaining distance. Position 2 from 0 gives
					// -3.2, then -6.08, then -8.67, and so on.
					this.f_yOffset += (targetOffset - this.f_yOffset) / 10.0F;
				} else {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<391>";
					this.f_yOffset = 0.0F;
				}
			} else {
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<393>";
				if(currentPosition == 2) {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<394>";
					// Once within half a pixel of -32, the offset is set exactly, ending the
					// geometric approach that would otherwise never arrive.
					if(this.f_yOffset > -31.5F) {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<395>";
						targetOffset = -32.0F;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<396>";
						this.f_yOffset += (targetOffset - this.f_yOffset) / 10.0F;
					} else {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<398>";
						this.f_yOffset = -32.0F;
					}
				} else {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<400>";
					if(currentPosition == 3) {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<401>";
						if(this.f_yOffset < -0.5F) {
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<402>";
							targetOffset = 0.0F;
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<403>";
							this.f_yOffset += (targetOffset - this.f_yOffset) / 10.0F;
						} else {
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<405>";
							this.f_yOffset = 0.0F;
						}
					} else {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<407>";
						if(currentPosition == 4) {
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<408>";
							if(this.f_yOffset < 31.5F) {
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<409>";
								targetOffset = 32.0F;
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<410>";
								this.f_yOffset += (targetOffset - this.f_yOffset) / 10.0F;
							} else {
								bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<412>";
								this.f_yOffset = 32.0F;
							}
						}
					}
				}
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<415>";
			if(this.f_yOffset != targetOffset) {
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<416>";
				// Magnitudes are compared, so an offset of 31.7 against a target of 32 differs by
				// 0.3 and snaps.
				if(bb_math.bb_math_Abs2(bb_math.bb_math_Abs2(this.f_yOffset) - bb_math.bb_math_Abs2(targetOffset)) < 0.5F) {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<417>";
					this.f_yOffset = targetOffset;
				}
			}
			bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<420>";
			// y is rebuilt from the row and offset on every call, replacing whatever y held
			// before.
			this.f_y = this.f_yOffset + GameLogic.rowToY(this.f_row);
			bb_std_lang.popErr();
		}	
		
			public void m_mMove() {
				bb_std_lang.pushErr();
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<359>";
				// Exact float inequality is the only stop test. There is no snap, so the slide
				// continues while any difference remains.
				if(this.f_column != this.f_currentColumn) {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<360>";
					// Moves a fifth of the remaining distance per call: current column 1 toward
					// column 3 gives 1.4, then 1.72, then 1.98.
					this.f_currentColumn += (this.f_column - this.f_currentColumn) / 5.0F;
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<361>";
					this.f_x = GameLogic.columnToX(this.f_currentColumn);
				}
				bb_std_lang.popErr();
			}
			
			/**
			 * Sets the bounce state and raises f_bouncing. Called from m_Update2 when a drop
			 * lands.
			 */
			public void m_startBounce() {
				bb_std_lang.pushErr();
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<365>";
				this.f_bounce = 0.1F;
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<366>";
				this.f_bounceMoment = 1.0F;
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<367>";
				this.f_bouncing = true;
				bb_std_lang.popErr();
			}
			
			public void m_Update2() {
				bb_std_lang.pushErr();
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<423>";
				// The column slide runs every frame, before the drop, whether or not the item is
				// falling.
				m_mMove();
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<424>";
				if(this.f_dropping) {
					bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<425>";
					// Falling continues only while one more step plus the offset margin stays
					// short of the target, so the item never steps past it.
					if(this.f_y < this.f_targetY - this.f_fallingSpeed - bb_math.bb_math_Abs2(this.f_yOffset)) {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<426>";
						// The step scales with the frame delta; with delta 1 and speed 5, y gains
						// 5 and the speed becomes 7.
						this.f_y += bb_framework.bb_framework_dt.f_delta * this.f_fallingSpeed;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<427>";
						// The check comes before the increase, so the speed can end slightly above
						// 32, for example 31 + 2 = 33 with delta 1.
						if(this.f_fallingSpeed < 32.0F) {
							bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<427>";
							this.f_fallingSpeed += 2.0F * bb_framework.bb_framework_dt.f_delta;
						}
					} else {
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<429>";
						// Landing clears the offset and snaps exactly onto the target, removing
						// any leftover gap from the stepped fall.
						this.f_yOffset = 0.0F;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<430>";
						this.f_dropping = false;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<431>";
						this.f_y = this.f_targetY;
						bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<432>";
						m_startBounce();
					}
				}
				bb_std_lang.errInfo="C:/Users/user/Desktop/FA DB/screens/Engine.monkey<435>";
				if(this.f_bouncing) {
				}
				bb_std_lang.popErr();
			}
	
	
}
