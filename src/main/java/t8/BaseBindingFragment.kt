package t8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment whose view comes from a view binding. The binding lives from onCreateView to
 * onDestroyView; the three hooks run once the view exists.
 */
abstract class BaseBindingFragment<B : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> B
) : Fragment() {
    private var _binding: B? = null
    val binding: B get() = _binding!!

    abstract fun loadAd()
    abstract fun initViews()
    abstract fun setClickListeners()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setClickListeners()
        loadAd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
