/*
 * Animates a sprite particle in two phases, driven by its own timer. init picks a scale, takes the
 * origin and target from the first two entries of the coordinate arrays, draws a random control
 * point near the origin, and starts the timer. Each update divides the timer count by life to get
 * progress. While progress is below 1, moveMe eases it and places the sprite on a quadratic curve
 * from origin to target. Once progress reaches 1, initVel sets dx and dy a single time, the
 * updated flag is raised, and later updates leave movement to m_Move.
 */
package com.elnedor.faeriealchemy.hd;

class Particle extends bb_framework_Sprite {

    /**
     * Length of the curved phase, in the same units as the timer count it is divided into in
     * update.
     */
    int life = 0;
    float x2 = 0.0f;
    float y2 = 0.0f;
    /**
     * Half-width of the square around the origin from which the control point is drawn.
     */
    float dist = 300.0f;
    /**
     * Control point of the curve; init keeps it and ry inside the screen bounds.
     */
    float rx = 0.0f;
    float ry = 0.0f;
    bb_ToolChest_Timer effectTimer = new bb_ToolChest_Timer().g_new();
    /**
     * Becomes true once the curved phase ends; from then on update only calls m_Move.
     */
    boolean updated = false;
    /**
     * Selects the easing curve in moveMe, which handles only the values 0 to 3.
     */
    int easing = (int) bb_random.bb_random_Rnd3(4.0f);

    public Particle init(bb_framework_GameImage img, float[] xs, float[] ys, int lifetime, float scale) {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<281>";
        super.g_new2();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<282>";
        // Large images, judged by the square root of width times height, get a random scale
        // between half the requested value and the full value. For example, a 200 by 200 image
        // gives 200, which is over 100.
        if ((float) Math.sqrt((float) (img.f_w * img.f_h)) > 100.0f) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<283>";
            scale = bb_random.bb_random_Rnd2(scale / 2.0f, scale);
        }
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<285>";
        this.life = lifetime;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<286>";
        this.f_scaleX = scale;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<287>";
        this.f_scaleY = scale;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<288>";
        this.f_image = img;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<289>";
        // xs and ys need at least two entries. Index 0 is the start, also kept in f_ox and f_oy as
        // the curve's origin, and index 1 is the target.
        this.f_x = xs[0];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<290>";
        this.f_y = ys[0];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<291>";
        this.f_ox = xs[0];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<292>";
        this.f_oy = ys[0];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<293>";
        this.x2 = xs[1];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<294>";
        this.y2 = ys[1];
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<295>";
        // The control point is drawn within dist of the origin and redrawn until it lands between
        // 0 and SCREEN_WIDTH. The loop can only end if xs[0] lies within dist of that range.
        this.rx = bb_random.bb_random_Rnd2(xs[0] - this.dist, xs[0] + this.dist);
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<296>";
        while (this.rx > bb_framework.bb_framework_SCREEN_WIDTH || this.rx < 0.0f) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<297>";
            this.rx = bb_random.bb_random_Rnd2(xs[0] - this.dist, xs[0] + this.dist);
        }
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<299>";
        // Same redraw rule vertically, bounded by 0 and SCREEN_HEIGHT.
        this.ry = bb_random.bb_random_Rnd2(ys[0] - this.dist, ys[0] + this.dist);
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<300>";
        while (this.ry > bb_framework.bb_framework_SCREEN_HEIGHT || this.ry < 0.0f) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<301>";
            this.ry = bb_random.bb_random_Rnd2(ys[0] - this.dist, ys[0] + this.dist);
        }
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<303>";
        this.f_alpha = 1.0f;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<304>";
        this.f_visible = true;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<305>";
        // The timer starts last, so progress in update counts from the end of setup.
        this.effectTimer.m_Start();
        bb_std_lang.popErr();
        return this;
    }

    @Override
    public Particle g_new2() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<279>";
        super.g_new2();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<279>";
        bb_std_lang.popErr();
        return this;
    }

    // Eases the progress value with the particle's chosen curve, then places it on a
    // quadratic Bezier from the origin through the random control point to the target.
    public void moveMe(float progress) {
        float t;
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<308>";
        t = 0.0f;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<309>";
        // Any easing value other than 0 to 3 leaves t at 0, which places the sprite at its origin
        // on every frame.
        int method = this.easing;
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<310>";
        if (method == 0) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<311>";
            t = progress;
        } else {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<312>";
            if (method == 1) {
                bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<313>";
                // Smoothstep curve, slow at both ends. Progress 0.5 gives 0.75 - 0.25 = 0.5, and
                // progress 1 gives 3 - 2 = 1.
                t = (3.0f * (float) Math.pow(progress, 2.0d)) - (2.0f * (float) Math.pow(progress, 3.0d));
            } else {
                bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<314>";
                if (method == 2) {
                    bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<315>";
                    t = progress - (((float) Math.sin(progress * 2.0f * (float) Math.PI * bb_std_lang.D2R)) / (progress * (float) Math.PI));
                } else {
                    bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<316>";
                    if (method == 3) {
                        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<317>";
                        t = (float) Math.tan((46.0f * progress) * bb_std_lang.D2R);
                    }
                }
            }
        }
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<319>";
        // t = 0 yields the origin and t = 1 yields the target. With an origin of 0, a control
        // point of 200, a target of 400 and t = 0.5, the sum is 0 + 100 + 100 = 200.
        this.f_x = ((float) Math.pow(1.0f - t, 2.0d) * this.f_ox) + ((1.0f - t) * 2.0f * t * this.rx) + ((float) Math.pow(t, 2.0d) * this.x2);
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<320>";
        this.f_y = ((float) Math.pow(1.0f - t, 2.0d) * this.f_oy) + ((1.0f - t) * 2.0f * t * this.ry) + ((float) Math.pow(t, 2.0d) * this.y2);
        bb_std_lang.popErr();
    }

    public void initVel() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<336>";
        // dy uses the same two sums as dx with numerator and denominator swapped. When neither is
        // zero, dx times dy is 16 in magnitude; for example, dx 2 pairs with dy 8.
        this.f_dx = ((((2.0f * this.rx * 1.1f) + this.f_ox + this.x2) * 2.0f) + ((this.rx * 1.1f) - this.f_ox)) * 4.0f
                / (((((2.0f * this.ry) * 1.1f) + this.f_oy + this.y2) * 2.0f) + ((this.ry * 1.1f) - this.f_oy));
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<337>";
        // Flips the sign of dx when the sprite ended right of the target x. f_x here is wherever
        // the last moveMe call left it. The check at the y step does the same against y2.
        if (this.f_x > this.x2) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<337>";
            this.f_dx *= -1.0f;
        }
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<338>";
        this.f_dy = ((((2.0f * this.ry * 1.1f) + this.f_oy + this.y2) * 2.0f) + ((this.ry * 1.1f) - this.f_oy)) * 4.0f
                / (((((2.0f * this.rx) * 1.1f) + this.f_ox + this.x2) * 2.0f) + ((this.rx * 1.1f) - this.f_ox));
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<339>";
        if (this.f_y > this.y2) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<339>";
            this.f_dy *= -1.0f;
        }
        bb_std_lang.popErr();
    }

    public void update() {
        bb_std_lang.pushErr();
        bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<342>";
        if (!this.updated) {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<343>";
            // The ratio climbs from 0 and reaches 1 when the timer count equals life.
            if (this.effectTimer.m_GetMili() / this.life < 1.0f) {
                bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<344>";
                moveMe(this.effectTimer.m_GetMili() / this.life);
            } else {
                bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<346>";
                // On the update where progress reaches 1, the sprite is not moved. initVel works
                // from the position left by the previous frame, and the flag stops it from running
                // again.
                initVel();
                bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<347>";
                this.updated = true;
            }
        } else {
            bb_std_lang.errInfo = "C:/Users/developer/Desktop/FA DB/logic/Effects.monkey<350>";
            m_Move();
        }
        bb_std_lang.popErr();
    }
}
