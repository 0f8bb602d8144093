// Stand-in for Monkey's list module (typed linked lists and their enumerators), which no registry
// serves. Written from the game's calls. Enumerators walk a snapshot, so removing the object just
// returned is safe.
package com.elnedor.faeriealchemy.hd;

import java.util.ArrayList;

/**
 * Keeps each list's items in an ArrayList, and each typed list and enumerator only fixes the item
 * type. An enumerator copies the items when it is made, so items added after that never come up in
 * that walk, unlike Monkey's linked list, whose enumerator follows the live links.
 */
class bb_list_ListBase<T>{
	ArrayList<T> f_items=new ArrayList<T>();
	void m_Add(T value){
		f_items.add(value);
	}
	public int m_Count(){
		return f_items.size();
	}
	public T m_First(){
		return f_items.get(0);
	}
	public T m_Last(){
		return f_items.get(f_items.size()-1);
	}
	public void m_Clear(){
		f_items.clear();
	}
	public void m_RemoveEach(T value){
		while(f_items.remove(value)){
		}
	}
}
class bb_list_EnumeratorBase<T>{
	Object[] f_items;
	int f_index=0;
	bb_list_EnumeratorBase(bb_list_ListBase<T> list){
		f_items=list.f_items.toArray();
	}
	public boolean m_HasNext(){
		return f_index<f_items.length;
	}
	@SuppressWarnings("unchecked")
	public T m_NextObject(){
		return (T)f_items[f_index++];
	}
}
class bb_list_List extends bb_list_ListBase<Pattern>{
	public bb_list_List g_new(){
		return this;
	}
	public void m_AddLast(Pattern value){
		m_Add(value);
	}
	public bb_list_Enumerator2 m_ObjectEnumerator(){
		return new bb_list_Enumerator2(this);
	}
}
class bb_list_List2 extends bb_list_ListBase<bb_Engine_Item>{
	public bb_list_List2 g_new(){
		return this;
	}
	public void m_AddLast2(bb_Engine_Item value){
		m_Add(value);
	}
	public bb_list_Enumerator m_ObjectEnumerator(){
		return new bb_list_Enumerator(this);
	}
}
class bb_list_List3 extends bb_list_ListBase<bb_framework_GameSound>{
	public bb_list_List3 g_new(){
		return this;
	}
	public void m_AddLast3(bb_framework_GameSound value){
		m_Add(value);
	}
	public bb_list_Enumerator5 m_ObjectEnumerator(){
		return new bb_list_Enumerator5(this);
	}
}
class bb_list_List4 extends bb_list_ListBase<bb_framework_GameImage>{
	public bb_list_List4 g_new(){
		return this;
	}
	public void m_AddLast4(bb_framework_GameImage value){
		m_Add(value);
	}
	public bb_list_Enumerator6 m_ObjectEnumerator(){
		return new bb_list_Enumerator6(this);
	}
}
class bb_list_List5 extends bb_list_ListBase<Particle>{
	public bb_list_List5 g_new(){
		return this;
	}
	public void m_AddLast5(Particle value){
		m_Add(value);
	}
	public bb_list_Enumerator3 m_ObjectEnumerator(){
		return new bb_list_Enumerator3(this);
	}
}
class bb_list_List6 extends bb_list_ListBase<bb_Effects_effect>{
	public bb_list_List6 g_new(){
		return this;
	}
	public void m_AddLast6(bb_Effects_effect value){
		m_Add(value);
	}
	public bb_list_Enumerator4 m_ObjectEnumerator(){
		return new bb_list_Enumerator4(this);
	}
}
class bb_list_Enumerator extends bb_list_EnumeratorBase<bb_Engine_Item>{
	bb_list_Enumerator(bb_list_List2 list){
		super(list);
	}
}
class bb_list_Enumerator2 extends bb_list_EnumeratorBase<Pattern>{
	bb_list_Enumerator2(bb_list_List list){
		super(list);
	}
}
class bb_list_Enumerator3 extends bb_list_EnumeratorBase<Particle>{
	bb_list_Enumerator3(bb_list_List5 list){
		super(list);
	}
}
class bb_list_Enumerator4 extends bb_list_EnumeratorBase<bb_Effects_effect>{
	bb_list_Enumerator4(bb_list_List6 list){
		super(list);
	}
}
class bb_list_Enumerator5 extends bb_list_EnumeratorBase<bb_framework_GameSound>{
	bb_list_Enumerator5(bb_list_List3 list){
		super(list);
	}
}
class bb_list_Enumerator6 extends bb_list_EnumeratorBase<bb_framework_GameImage>{
	bb_list_Enumerator6(bb_list_List4 list){
		super(list);
	}
}
