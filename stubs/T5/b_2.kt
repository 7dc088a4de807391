// Stand-in for the listener of a permission library whose base module no registry serves
// (../shared/BUILD.md), under the name the first commit calls.
package T5

interface b_2 {
    // Every permission asked for is granted
    fun p()

    // Some were denied
    fun r(deniedPermissions: MutableList<String>)
}
