/*
 * Plays nine dot sounds through a SoundPool that pause releases and resume rebuilds. Each rebuild
 * reloads every sound because the stored IDs belong to one pool. play creates the pool itself on
 * first use after construction or pause, and does nothing while sounds are off.
 */
package com.britevo.dotshero;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

public class SoundPlayer
{
    private boolean          m_isOn;
    Context                  m_context;
    private AudioManager     m_audioManager;
    private SoundPool        m_soundPool = null;
    private int[]            dotSounds = new int[9];

    public SoundPlayer( Context context, boolean isOn )
    {
        m_isOn = isOn;
        m_context = context;
    }

    public void enableSounds( boolean isOn )
    {
        m_isOn = isOn;
    }

    private void play( int sound )
    {
        if ( m_isOn )
        {
            if ( m_soundPool == null )
                resume();

            float streamVolume = m_audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            float maxVolume = m_audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // Playback volume is the music stream's share of its maximum, e.g. 7 of 15 gives about
            // 0.47 on both channels.
            streamVolume = streamVolume / maxVolume;

            // Priority 1, no loop, normal rate.
            m_soundPool.play( sound, streamVolume, streamVolume, 1, 0, 1.0f );
        }
    }

    public void playDot( int dotType )
    {
        // Types outside 0 to 8 have no sound and are ignored.
        if ( dotType < 0 || dotType >= 9 )
            return;

        play( dotSounds[dotType] );
    }

    public void pause()
    {
        if ( m_soundPool != null )
        {
            m_soundPool.release();
            m_soundPool = null;
        }
    }

    public void resume()
    {
        // At most 10 sounds play at once on the music stream.
        m_soundPool = new SoundPool( 10, AudioManager.STREAM_MUSIC, 0 );
        m_audioManager = ( AudioManager )m_context.getSystemService( Context.AUDIO_SERVICE );

        dotSounds[0] = m_soundPool.load( m_context, R.raw.dot1, 0 );
        dotSounds[1] = m_soundPool.load( m_context, R.raw.dot2, 0 );
        dotSounds[2] = m_soundPool.load( m_context, R.raw.dot3, 0 );
        dotSounds[3] = m_soundPool.load( m_context, R.raw.dot4, 0 );
        dotSounds[4] = m_soundPool.load( m_context, R.raw.dot5, 0 );
        dotSounds[5] = m_soundPool.load( m_context, R.raw.dot6, 0 );
        dotSounds[6] = m_soundPool.load( m_context, R.raw.dot7, 0 );
        dotSounds[7] = m_soundPool.load( m_context, R.raw.dot8, 0 );
        dotSounds[8] = m_soundPool.load( m_context, R.raw.dot9, 0 );
    }
}
