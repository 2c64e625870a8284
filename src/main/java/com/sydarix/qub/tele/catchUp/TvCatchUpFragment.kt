/*
 * Catch-up screen that uses CatchUpFragment unchanged and adds no members.
 */
package com.sydarix.qub.tele.catchUp

import com.sydarix.qub.toolbox.catchUp.CatchUpFragment

class TvCatchUpFragment : CatchUpFragment()
