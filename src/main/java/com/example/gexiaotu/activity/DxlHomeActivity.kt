/*
 * Hosts a four-tab home screen in which each tab swaps one fragment inside fl_content, hiding and
 * showing fragments rather than replacing them so each keeps its state while off screen. initData
 * has to run first: it sets fm, takes back any fragments the manager already holds, adds the main
 * fragment if there is none, and only then registers this activity as the listener on the four
 * buttons. Each later check builds a single transaction in onCheckedChanged that hides the other
 * three fragments and shows the chosen one, or adds it the first time.
 */
package com.example.gexiaotu.activity

import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.example.gexiaotu.R
import com.example.gexiaotu.base.BaseActivity
import com.example.gexiaotu.databinding.ActivityDxlHomeBinding
import com.example.gexiaotu.fragment.DxlAchievementFragment
import com.example.gexiaotu.fragment.DxlClientFragment
import com.example.gexiaotu.fragment.DxlMainFragment
import com.example.gexiaotu.fragment.DxlMineFragment

class DxlHomeActivity : BaseActivity<ActivityDxlHomeBinding>(), CompoundButton.OnCheckedChangeListener{
    override fun getBindingInflater(): (LayoutInflater) -> ActivityDxlHomeBinding
        = ActivityDxlHomeBinding::inflate

    /**
     * Null until initData runs, and onCheckedChanged reads it with !!, which is why the button
     * listeners are registered only after it is set.
     */
    private var fm: FragmentManager? = null
    /**
     * Each of these four fields is null until its fragment is created or found. Once a field is
     * non-null, later selections only show or hide that fragment, so this code adds each type to
     * the manager at most once.
     */
    private var mMainFragment: DxlMainFragment? = null
    private var achievementFragment: DxlAchievementFragment? = null
    private var clientFragment: DxlClientFragment? = null
    private var mineFragment: DxlMineFragment? = null


    override fun initData() {
        fm = supportFragmentManager
        // Fragments restored with saved state are taken back rather than added again.
        mMainFragment = fm!!.fragments.filterIsInstance<DxlMainFragment>().firstOrNull()
        achievementFragment = fm!!.fragments.filterIsInstance<DxlAchievementFragment>().firstOrNull()
        clientFragment = fm!!.fragments.filterIsInstance<DxlClientFragment>().firstOrNull()
        mineFragment = fm!!.fragments.filterIsInstance<DxlMineFragment>().firstOrNull()

        // Unless restored, the main fragment is added up front so content shows before any button
        // is checked. Because mMainFragment is then non-null, rb_main later only shows it.
        if (mMainFragment == null) {
            mMainFragment = DxlMainFragment()
            val ft = fm!!.beginTransaction()
            ft.add(R.id.fl_content, mMainFragment!!)
            ft.commit()
        }

        // These are registered after fm is set and the main fragment is in place, because a check
        // fired earlier would reach fm!! while it is still null.
        binding.rbMain.setOnCheckedChangeListener(this)
        binding.rbAchievement.setOnCheckedChangeListener(this)
        binding.rbClient.setOnCheckedChangeListener(this)
        binding.rbMine.setOnCheckedChangeListener(this)
        binding.ivGoHome.setOnClickListener {
            finish()
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // A call for a button that is being unchecked returns here without a transaction, so only
        // the newly checked button drives the switch.
        if (!isChecked) return
        val ft = fm!!.beginTransaction()
        // Any other id leaves the transaction empty, and the commit at the end has nothing to
        // apply.
        when(buttonView?.id){
            R.id.rb_main-> {
                if (achievementFragment != null) ft.hide(achievementFragment!!)
                if (clientFragment != null) ft.hide(clientFragment!!)
                if (mineFragment != null) ft.hide(mineFragment!!)
                // Suppose rb_achievement is tapped first: main is hidden and the achievement
                // fragment is added. Tapping rb_main after that hides achievement and shows main
                // again; main is never added a second time.
                if (mMainFragment == null) {
                    mMainFragment = DxlMainFragment()
                    ft.add(R.id.fl_content, mMainFragment!!)
                } else {
                    ft.show(mMainFragment!!)
                }
            }

            R.id.rb_achievement->{
                if (mineFragment != null) ft.hide(mineFragment!!)
                if (mMainFragment != null) ft.hide(mMainFragment!!)
                if (clientFragment != null) ft.hide(clientFragment!!)
                if (achievementFragment == null) {
                    achievementFragment = DxlAchievementFragment()
                    ft.add(R.id.fl_content, achievementFragment!!)
                } else {
                    ft.show(achievementFragment!!)
                }
            }

            R.id.rb_client-> {
                if (achievementFragment != null) ft.hide(achievementFragment!!)
                if (mineFragment != null) ft.hide(mineFragment!!)
                if (mMainFragment != null) ft.hide(mMainFragment!!)
                if (clientFragment == null) {
                    clientFragment = DxlClientFragment()
                    ft.add(R.id.fl_content, clientFragment!!)
                } else {
                    ft.show(clientFragment!!)
                }
            }

            R.id.rb_mine->{
                if (clientFragment != null) ft.hide(clientFragment!!)
                if (mMainFragment != null) ft.hide(mMainFragment!!)
                if (achievementFragment != null) ft.hide(achievementFragment!!)
                if (mineFragment == null) {
                    mineFragment = DxlMineFragment()
                    ft.add(R.id.fl_content, mineFragment!!)
                } else {
                    ft.show(mineFragment!!)
                }
            }
        }
        // One commit per selection, so all the hides and the single show or add are applied
        // together.
        ft.commit()
    }
}
