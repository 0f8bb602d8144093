/*
 * Keeps the game's particles and its ring-and-spark bursts in two lists, and loads their images
 * once from particles/particleList.txt plus one halo image. m_Create fills the particle list with
 * particles whose x and y pairs run from an item's position to the screen position of its end
 * target. m_CreateRing adds one halo ring and a spread of sparks at that end target to the effect
 * list. Each frame m_UpdateAll advances the particles and m_UpdateOthers advances the effects,
 * dropping each effect whose update reports it is finished, while m_DrawAll draws both lists.
 * m_LoadImages has to run before either creator, because both pick their images from the loaded
 * lists.
 */
package com.elnedor.faeriealchemy.hd;

class bb_Effects_ParticleManager{
/**
 * Images for particles and sparks, one entry per line of particleList.txt; only m_LoadImages fills
 * this list.
 */
bb_list_List4 f_particleImages=new bb_list_List4().g_new();

public bb_Effects_ParticleManager g_new() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<152>";
    bb_std_lang.popErr();
    return this;
}
/**
 * Live particles; in this class m_Create adds them and they leave only through m_Clear.
 */
bb_list_List5 f_particleList=new bb_list_List5().g_new();
/**
 * Holds the single halo image used for rings; m_CreateRing always reads index 0.
 */
bb_list_List4 f_effectImage=new bb_list_List4().g_new();
public void m_LoadImages() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<158>";
    // The empty check makes repeat calls do nothing, so the images load only once per manager.
    if(f_particleImages.m_Count()==0){
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<159>";
        // Each line of particleList.txt names one image under particles/, and the extension comes
        // from GameMain.pictType.
        String[] t_listArray=bb_std_lang.split(bb_app.bb_app_LoadString("particles/particleList.txt"),"\n");
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<160>";
        for(String t_pict : t_listArray){
            bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<161>";
            f_particleImages.m_AddLast4(new bb_framework_GameImage().g_new());
            bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<162>";
            f_particleImages.m_Last().m_Load("particles/"+t_pict+"."+GameMain.pictType,true);
        }
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<164>";
        f_effectImage.m_AddLast4(new bb_framework_GameImage().g_new());
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<165>";
        f_effectImage.m_Last().m_Load("particles/halo_large."+GameMain.pictType,true);
    }
    bb_std_lang.popErr();
}
/**
 * Rings and sparks; m_UpdateOthers removes each one whose m_Update2 returns true.
 */
bb_list_List6 f_effectList=new bb_list_List6().g_new();
public void m_DrawAll() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<201>";
    // Blend mode 1 is set once for both lists and reset to 0 at the end, so drawing after this
    // call is not affected.
    bb_graphics.bb_graphics_SetBlend(1);
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<202>";
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<202>";
    bb_list_Enumerator3 t_particleEnum=f_particleList.m_ObjectEnumerator();
    while(t_particleEnum.m_HasNext()){
        Particle t_part=t_particleEnum.m_NextObject();
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<203>";
        t_part.m_Draw3();
    }
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<205>";
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<205>";
    bb_list_Enumerator4 t_effectEnum=f_effectList.m_ObjectEnumerator();
    while(t_effectEnum.m_HasNext()){
        bb_Effects_effect t_effect=t_effectEnum.m_NextObject();
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<206>";
        t_effect.m_Draw3();
    }
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<208>";
    bb_graphics.bb_graphics_SetBlend(0);
    bb_std_lang.popErr();
}
public void m_Create(bb_Engine_Item t_target) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<175>";
    int t_i=0;
    do{
        // The bound is redrawn on every pass, so the count is random; because the test is <=, the
        // first pass runs whenever the draw truncates to 0 or more.
        if(!(t_i<=(int)bb_random.bb_random_Rnd3(t_target.f_value))){
            break;
        }
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<176>";
        // Each particle gets a random image index from 0 up to the image count, x and y pairs from
        // the item's position to its end target's cell in screen coordinates, a life between half
        // and all of Effects.effectTiming[1], and 1.0 as its last argument.
        f_particleList.m_AddLast5(new Particle().init(ToolChest.retrieveImage(f_particleImages,(int)bb_random.bb_random_Rnd2(0.0f,f_particleImages.m_Count())),new float[]{t_target.f_x,GameLogic.columnToX(t_target.f_endTarget.column)},new float[]{t_target.f_y,GameLogic.rowToY(t_target.f_endTarget.row)},(int)bb_random.bb_random_Rnd2(Effects.effectTiming[1]/2,Effects.effectTiming[1]),1.0f));
        t_i+=1;
    }while(true);
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<178>";
    int t_i2=0;
    do{
        // A second batch draws its bound from three times the item's value and passes 0.5 as the
        // last argument instead of 1.0.
        if(!(t_i2<=(int)bb_random.bb_random_Rnd3(t_target.f_value*3))){
            break;
        }
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<179>";
        f_particleList.m_AddLast5(new Particle().init(ToolChest.retrieveImage(f_particleImages,(int)bb_random.bb_random_Rnd2(0.0f,f_particleImages.m_Count())),new float[]{t_target.f_x,GameLogic.columnToX(t_target.f_endTarget.column)},new float[]{t_target.f_y,GameLogic.rowToY(t_target.f_endTarget.row)},(int)bb_random.bb_random_Rnd2(Effects.effectTiming[1]/2,Effects.effectTiming[1]),0.5f));
        t_i2+=1;
    }while(true);
    bb_std_lang.popErr();
}
/**
 * Advances only the particles; rings and sparks are advanced by m_UpdateOthers, so a frame needs
 * both calls.
 */
public void m_UpdateAll() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<196>";
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<196>";
    bb_list_Enumerator3 t_particleEnum=f_particleList.m_ObjectEnumerator();
    while(t_particleEnum.m_HasNext()){
        Particle t_part=t_particleEnum.m_NextObject();
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<197>";
        t_part.update();
    }
    bb_std_lang.popErr();
}
public void m_CreateRing(bb_Engine_Item t_target) {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<169>";
    // One ring at the end target's screen position, using the halo image and living for
    // Effects.effectTiming[3].
    f_effectList.m_AddLast6(new bb_Effects_effect().g_new(ToolChest.retrieveImage(f_effectImage,0),GameLogic.columnToX(t_target.f_endTarget.column),GameLogic.rowToY(t_target.f_endTarget.row),Effects.effectTiming[3],"ring"));
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<170>";
    int t_i=0;
    do{
        // Passes 0 to 7 always run because the draw is at least 8, so 8 to 12 sparks follow, each
        // with a random particle image and the same position and life as the ring.
        if(!(t_i<bb_random.bb_random_Rnd2(8.0f,12.0f))){
            break;
        }
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<171>";
        f_effectList.m_AddLast6(new bb_Effects_effect().g_new(ToolChest.retrieveImage(f_particleImages,(int)bb_random.bb_random_Rnd2(0.0f,f_particleImages.m_Count())),GameLogic.columnToX(t_target.f_endTarget.column),GameLogic.rowToY(t_target.f_endTarget.row),Effects.effectTiming[3],"spark"));
        t_i+=1;
    }while(true);
    bb_std_lang.popErr();
}
/**
 * Empties only the particle list; rings and sparks stay until their own updates end them.
 */
public void m_Clear() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<186>";
    f_particleList.m_Clear();
    bb_std_lang.popErr();
}
public void m_UpdateOthers() {
    bb_std_lang.pushErr();
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<189>";
    bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<189>";
    bb_list_Enumerator4 t_effectEnum=f_effectList.m_ObjectEnumerator();
    while(t_effectEnum.m_HasNext()){
        bb_Effects_effect t_effect=t_effectEnum.m_NextObject();
        bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<190>";
        // A true result means the effect's time is up, and m_RemoveEach takes it out of the list.
        if(t_effect.m_Update2()){
            bb_std_lang.errInfo="C:/Users/dev/Desktop/FA DB/logic/Effects.monkey<191>";
            f_effectList.m_RemoveEach(t_effect);
        }
    }
    bb_std_lang.popErr();
}
}
