/*
 * Describes a language option with its name, code and selection state.
 */
package app.model

data class LanguageUI(
  var id:Int,
  val name:String?,
  val code :String?,
  val isSelected:Boolean
){
     /**
      * Declared in the body, so equals, hashCode and copy ignore it.
      */
     var extraId:Int?=null
}
