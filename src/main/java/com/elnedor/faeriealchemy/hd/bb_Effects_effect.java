/*
 * A timed sprite for one piece of a burst, either an expanding halo ring or a stretching spark,
 * built by the five-argument g_new and advanced once per m_Update2 call. The constructor fixes
 * position and scale, and for a spark also a random angle and outward distance, and then starts
 * f_effectTimer. Every later update measures progress as elapsed milliseconds divided by f_life.
 * m_Update2 picks m_UpdateRing or m_UpdateSpark by the type string, and both return true once
 * progress reaches 1 so that the owning list can drop the effect.
 */
package com.elnedor.faeriealchemy.hd;

class bb_Effects_effect extends bb_framework_Sprite{
/**
 * Both updates divide f_effectTimer.m_GetMili() by t_life, so t_life is the elapsed time at which
 * progress reaches 1 and the effect reports done.
 */
public bb_Effects_effect g_new(bb_framework_GameImage t_img,float t_x,float t_y,int t_life,String t_type){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<213>";
    super.g_new2();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<214>";
    this.f_life=t_life;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<215>";
    this.f_type=t_type;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<216>";
    this.f_x=t_x;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<217>";
    this.f_y=t_y;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<218>";
    // The default scale is a tenth of the image's width and height; sparks overwrite both entries
    // below, and m_UpdateRing replaces them on its first call.
    this.f_scaling=new float[]{t_img.f_w/10.0f,t_img.f_h/10.0f};
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<219>";
    if(f_type.compareTo("spark")==0){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<220>";
        this.f_rotation=bb_random.bb_random_Rnd2(-180.0f,180.0f);
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<221>";
        // The distance is half the image height plus a random extra from Rnd3(40). It also serves
        // as f_speed for the one m_MoveForward call made here, before m_UpdateSpark resets the
        // speed to f_dist/50.
        this.f_dist=t_img.f_h/2+bb_random.bb_random_Rnd3(40.0f);
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<222>";
        // Sparks are thin and tall: width factor 0.05 to 0.1 and height factor 0.5 to 1.5.
        this.f_scaling[0]=bb_random.bb_random_Rnd2(0.05f,0.1f);
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<223>";
        this.f_scaling[1]=bb_random.bb_random_Rnd2(0.5f,1.5f);
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<224>";
        this.f_speed=this.f_dist;
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<225>";
        this.m_MoveForward();
    }
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<227>";
    this.f_scaleX=this.f_scaling[0];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<228>";
    this.f_scaleY=this.f_scaling[1];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<229>";
    this.f_image=t_img;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<230>";
    // f_origin keeps the position passed in, even after a spark's m_MoveForward has changed f_x
    // and f_y.
    this.f_origin[0]=t_x;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<231>";
    this.f_origin[1]=t_y;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<232>";
    this.f_alpha=1.0f;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<233>";
    this.f_visible=true;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<234>";
    // The timer starts last, so progress is measured from the end of construction.
    this.f_effectTimer.m_Start();
    bb_std_lang.popErr();
    return this;
}
@Override
public bb_Effects_effect g_new2(){
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<211>";
    super.g_new2();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<211>";
    bb_std_lang.popErr();
    return this;
}
/**
 * Stored as a float, so the progress ratio elapsed/f_life is a fractional value rather than a
 * whole-number quotient.
 */
float f_life=0.0f;
String f_type="";
/**
 * Starts empty, but the updates index entries 0 and 1, so an effect must be built by the
 * five-argument g_new, which replaces this array.
 */
float[] f_scaling=new float[0];
float f_dist=0.0f;
float[] f_origin=new float[2];
bb_ToolChest_Timer f_effectTimer=new bb_ToolChest_Timer().g_new();
public boolean m_UpdateRing() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<258>";
    // Progress p = elapsed/f_life becomes the scale on both axes, so the ring grows from 0 to 1.
    // From p 0.5 the alpha is 2 − 2p: with a life of 1000, at 750 ms the scale is 0.75 and the
    // alpha 0.5, and the alpha reaches 0 at p 1.
    this.f_scaling[0]=f_effectTimer.m_GetMili()/f_life;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<259>";
    if(f_effectTimer.m_GetMili()/f_life>=0.5f){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<260>";
        this.f_alpha=2.0f-f_effectTimer.m_GetMili()/f_life*2.0f;
    }
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<262>";
    this.f_scaleX=this.f_scaling[0];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<263>";
    this.f_scaleY=this.f_scaling[0];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<264>";
    if(f_effectTimer.m_GetMili()/f_life>=1.0f){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<265>";
        bb_std_lang.popErr();
        return true;
    }else{
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<267>";
        bb_std_lang.popErr();
        return false;
    }
}
public boolean m_UpdateSpark() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<237>";
    // These changes happen per call, not per millisecond, so their rate follows how often updates
    // run: after 100 calls the height and distance are about 1.647 times larger and the width is
    // about 0.606 of its start.
    this.f_scaling[1]*=1.005f;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<238>";
    this.f_scaling[0]*=0.995f;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<239>";
    this.f_dist*=1.005f;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<240>";
    // The speed is a fiftieth of the growing distance, so each m_MoveForward step gets longer as
    // the spark travels.
    this.f_speed=f_dist/50.0f;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<241>";
    // From 80% of f_life the fade is computed against Effects.effectTiming[1] rather than against
    // f_life.
    if(f_effectTimer.m_GetMili()/f_life>=0.8f){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<242>";
        this.f_alpha=3.0f-f_effectTimer.m_GetMili()/Effects.effectTiming[1]*3.0f;
    }
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<246>";
    this.f_scaleX=this.f_scaling[0];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<247>";
    this.f_scaleY=this.f_scaling[1];
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<251>";
    this.m_MoveForward();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<252>";
    if(f_effectTimer.m_GetMili()/f_life>=1.0f){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<253>";
        bb_std_lang.popErr();
        return true;
    }else{
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<255>";
        bb_std_lang.popErr();
        return false;
    }
}
public boolean m_Update2() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<270>";
    String t_type=f_type;
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<271>";
    // Any type other than "ring" or "spark" returns false, so m_UpdateOthers never removes such an
    // effect.
    if(t_type.compareTo("ring")==0){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<272>";
        boolean t_result=m_UpdateRing();
        bb_std_lang.popErr();
        return t_result;
    }else{
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<273>";
        if(t_type.compareTo("spark")==0){
            bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<274>";
            boolean t_result=m_UpdateSpark();
            bb_std_lang.popErr();
            return t_result;
        }else{
            bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<276>";
            bb_std_lang.popErr();
            return false;
        }
    }
}
}
